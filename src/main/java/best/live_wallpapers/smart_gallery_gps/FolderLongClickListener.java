/*
 * Handles a long press on a folder by asking for confirmation in a dialog that cannot be
 * cancelled. "Yes" hands off to DeleteFolderConfirmListener and "No" to CancelDeleteListener.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.view.View;

import best.live_wallpapers.smart_gallery_gps.adapter.ItemLongClickListener;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

class FolderLongClickListener implements ItemLongClickListener {
    final GalleryMain gallery;

    FolderLongClickListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemLongClick(View view, int position, GalleryItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(gallery);
        builder.setTitle("Delete Folder");
        // The position is passed along so that DeleteFolderConfirmListener removes that same index
        // from GalleryMain.folderPaths after deleting.
        builder.setMessage("Folder and photos in folder are permanently deleted. Do You want to Delete??").setCancelable(false).setPositiveButton("Yes", new DeleteFolderConfirmListener(this, item, position))
                .setNegativeButton("No", new CancelDeleteListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
