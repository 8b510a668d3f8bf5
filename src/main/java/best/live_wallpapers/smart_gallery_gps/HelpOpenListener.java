/*
 * Click handler that opens the Help_Discription screen on top of the gallery activity it holds,
 * which also serves as the intent's context.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.View;

class HelpOpenListener implements View.OnClickListener {

    final GalleryMain gallery;

    HelpOpenListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(gallery, Help_Discription.class);
        gallery.startActivity(intent);
    }
}
