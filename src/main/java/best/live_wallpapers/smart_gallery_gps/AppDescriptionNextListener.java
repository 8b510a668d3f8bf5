/*
 * Advances the app description pager by one page per tap. On its last page, a tap opens the GPS
 * lock setup screen with the folder list and closes the description screen.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.View;

import best.live_wallpapers.smart_gallery_gps.gpsclass.Gps_Lock_Set_Activity;

class AppDescriptionNextListener implements View.OnClickListener {
    final App_Discription_Screen screen;

    AppDescriptionNextListener(App_Discription_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick (View v){
        int count=screen.viewPager.getCurrentItem();
        // Index 5 is treated as the final page: a tap on page 2 moves to page 3, while a tap on
        // page 5 leaves the pager.
        if (count == 5) {

            Intent intent = new Intent(
                    screen.getApplicationContext(),
                    Gps_Lock_Set_Activity.class);
            intent.putStringArrayListExtra("FOLDERS_KEY_", screen.folders);
            screen.startActivity(intent);
            screen.finish();
        } else {
            screen.viewPager.setCurrentItem(count + 1);
        }
    }
}
