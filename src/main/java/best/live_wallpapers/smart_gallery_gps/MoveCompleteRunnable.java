/*
 * Posted after the image move finishes. It dismisses the progress dialog and opens FolderActivity
 * for a result with request code 111, the same code OpenFolderListener uses.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;

import best.live_wallpapers.smart_gallery_gps.GallerySelection.FolderActivity;

class MoveCompleteRunnable implements Runnable {
    final ImageMoveTask task;

    MoveCompleteRunnable(ImageMoveTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.gallery.progressDialog.dismiss();
        Intent mainIntent = new Intent(task.gallery, FolderActivity.class);
        task.gallery.startActivityForResult(mainIntent, 111);
    }
}
