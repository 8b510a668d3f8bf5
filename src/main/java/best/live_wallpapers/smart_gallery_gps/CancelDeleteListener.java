/*
 * Handles the "No" button of the delete-folder dialog. It cancels the dialog and leaves the folder
 * and the folder list as they are.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    final FolderLongClickListener parent;

    CancelDeleteListener(FolderLongClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
