/*
 * Dialog button handler that shows the empty-folder view when no folder paths are known and hides
 * it otherwise, then cancels the dialog.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.view.View;

class EmptyFolderDialogListener implements DialogInterface.OnClickListener {
    final GalleryMain gallery;

    EmptyFolderDialogListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (GalleryMain.folderPaths.size() == 0) {
            // The check reads the static folderPaths list shared through GalleryMain, not a copy
            // held by this listener.
            gallery.emptyView.setVisibility(View.VISIBLE);
        } else {
            gallery.emptyView.setVisibility(View.INVISIBLE);
        }
        dialog.cancel();
    }
}
