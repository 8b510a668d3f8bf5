/*
 * Moves the help pager forward one page. Index 5 is treated as the last page and wraps back to 0.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final Help_Discription help;

    NextPageClickListener(Help_Discription help) {
        this.help = help;
    }

    public void onClick(View v) {
        if (help.viewPager.getCurrentItem() == 5) {
            help.viewPager.setCurrentItem(0);
        } else {
            help.viewPager.setCurrentItem(help.viewPager.getCurrentItem() + 1);
        }
    }
}
