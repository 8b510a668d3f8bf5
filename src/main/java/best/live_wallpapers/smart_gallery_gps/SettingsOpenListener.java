/*
 * Click handler that opens the Settings_For_Gallery_Gps screen from the gallery activity, with the
 * application context as the intent's context.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.View;

class SettingsOpenListener implements View.OnClickListener {
    final GalleryMain gallery;

    SettingsOpenListener(GalleryMain gallery) {
        this.gallery=gallery;
    }

    @Override
    public void onClick(View v){
        Intent intent = new Intent(gallery.getApplicationContext(),
                Settings_For_Gallery_Gps.class);
        gallery.startActivity(intent);
    }
}
