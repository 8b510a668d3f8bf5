/*
 * Handles a tap on an image. Outside selection mode, it opens the preview at the tapped image. In
 * selection mode, it toggles the image in or out of the selection, dims or restores it, and keeps
 * selectedPaths and selectedPositions in step. Removing the last selected image ends selection
 * mode.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

import java.util.ArrayList;

import best.live_wallpapers.smart_gallery_gps.adapter.ItemClickListener;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

class ImageItemClickListener implements ItemClickListener {
    final GalleryMain gallery;
    final ArrayList items;

    ImageItemClickListener(GalleryMain gallery, ArrayList items) {
        this.gallery = gallery;
        this.items = items;
    }

    @Override
    public void onItemClick(View view, int position, GalleryItem item) {
        if (!GalleryMain.selectionMode) {
            int x = 0;
            // Finds the tapped image by comparing paths, so the index passed to the preview is the
            // item's place in items, not the adapter position.
            for (x = 0; x < items.size(); x++) {
                if (((GalleryItem) items.get(x)).getPath().equals(item.getPath()))
                    break;
            }
            // no match falls back to the first image
            if (x >= items.size())
                x = 0;
            gallery.showPreview(gallery.imagePaths, x);
        } else {
            if (gallery.selectedPositions.contains(position)) {
                view.setAlpha(1.0f);
                // The path is looked up in imagePaths by adapter position. So imagePaths and the
                // adapter must share the same order.
                gallery.selectedPaths.remove(gallery.imagePaths.get(position));
                // An Integer object is passed so that List.remove removes by value. Passing an int
                // would remove by index instead.
                gallery.selectedPositions.remove(new Integer(position));

            } else {
                view.setAlpha(0.5f);
                gallery.selectedPositions.add(Integer.valueOf(position));
                gallery.selectedPaths.add(gallery.imagePaths.get(position));
            }

            // When the selection empties, this restores the first long-pressed thumbnail, hides
            // the options bar and goes back to preview taps.
            if (gallery.selectedPositions.isEmpty()) {
                if (gallery.selectedThumbnail != null)
                    gallery.selectedThumbnail.setAlpha(1.0f);

                gallery.optionsLayout.setVisibility(View.INVISIBLE);
                GalleryMain.selectionMode = false;
            }
        }
    }
}
