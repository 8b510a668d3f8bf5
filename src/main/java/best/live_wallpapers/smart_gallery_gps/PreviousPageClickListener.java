/*
 * Moves the help pager back one page. Page 0 stays at 0 instead of wrapping.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
    final Help_Discription help;

    PreviousPageClickListener(Help_Discription help) {
        this.help = help;
    }

    public void onClick(View v) {
        if (help.viewPager.getCurrentItem() == 0) {
            help.viewPager.setCurrentItem(0);
        } else {
            help.viewPager.setCurrentItem(help.viewPager.getCurrentItem() - 1);
        }
    }
}
