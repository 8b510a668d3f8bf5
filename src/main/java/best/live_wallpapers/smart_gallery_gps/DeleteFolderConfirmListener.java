package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

/**
 * Deletes the folder's direct entries, then the folder itself, and drops it from folderPaths.
 */
class DeleteFolderConfirmListener implements DialogInterface.OnClickListener {
    final FolderLongClickListener owner;
    final GalleryItem item;
    final int position;

    DeleteFolderConfirmListener(FolderLongClickListener owner, GalleryItem item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(item.getPath());
        if (file.isDirectory()) {
            // Only direct entries are removed. Each one is broadcast so the media scanner forgets
            // it.
            // list gives null when the folder cannot be read.
            String[] image = file.list();
            for (int x = 0; image != null && x < image.length; x++) {
                final File file1 = new File(file, image[x]);
                file1.delete();
                owner.gallery.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file1)));
            }
            // A folder that could not be deleted stays in the list.
            if (!file.delete()) {
                return;
            }

            // position indexes folderPaths directly, so the list must be in the same order as the
            // displayed folders.
            GalleryMain.folderPaths.remove(position);
            owner.gallery.refreshFolderList();
            // Deleting the last folder switches to the empty view with a hint.
            if (GalleryMain.folderPaths.size() == 0) {
                owner.gallery.emptyView.setVisibility(View.VISIBLE);
                owner.gallery.showMessage("No Folders to Show Please Select 'Add Folders' Button to Add Folders For Saving Images");
            } else {
                owner.gallery.emptyView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
