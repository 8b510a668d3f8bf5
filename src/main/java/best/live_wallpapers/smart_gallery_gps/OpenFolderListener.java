/*
 * On click, opens FolderActivity for a result with request code 111, the same code
 * MoveCompleteRunnable uses.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.View;

import best.live_wallpapers.smart_gallery_gps.GallerySelection.FolderActivity;

class OpenFolderListener implements View.OnClickListener {
    final GalleryMain gallery;

    OpenFolderListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    public void onClick(View v) {
        Intent mainIntent = new Intent(gallery, FolderActivity.class);
        gallery.startActivityForResult(mainIntent, 111);
    }
}
