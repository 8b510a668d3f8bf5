/*
 * Handles a tap on a folder. It records the folder's name as the current folder and then opens the
 * folder's path.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

import java.util.ArrayList;

import best.live_wallpapers.smart_gallery_gps.adapter.ItemClickListener;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

class FolderItemClickListener implements ItemClickListener {
    final GalleryMain gallery;
    final ArrayList folders;

    FolderItemClickListener(GalleryMain gallery,
                            ArrayList folders) {
        this.gallery = gallery;
        this.folders = folders;
    }

    @Override
    public void onItemClick(View view, int position, GalleryItem item) {
        // The name comes from the folders list at this position, while the path comes from the
        // item passed in. Both must refer to the same entry.
        GalleryMain.currentFolderName = ((GalleryItem) folders.get(position)).getFile().getName();
        gallery.openFolder(item.getPath());
    }
}
