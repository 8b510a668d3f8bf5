/*
 * A long press starts selection mode, but only when nothing is selected yet. It dims the view,
 * records the path and position, and shows the options bar.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

import best.live_wallpapers.smart_gallery_gps.adapter.ItemLongClickListener;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

class ImageItemLongClickListener implements ItemLongClickListener {
    final GalleryMain gallery;

    ImageItemLongClickListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemLongClick(View view, int position, GalleryItem item) {
        // While a selection exists, long presses are ignored, and taps in ImageItemClickListener
        // add or remove images instead.
        if (gallery.selectedPaths.size() == 0) {
            // Kept so that ImageItemClickListener can restore this view's alpha when the selection
            // becomes empty.
            gallery.selectedThumbnail = view;
            view.setAlpha(0.5f);
            gallery.selectedPaths.add(gallery.imagePaths.get(position));
            GalleryMain.selectionMode = true;
            gallery.selectedPositions.add(Integer.valueOf(position));
            gallery.optionsLayout.setVisibility(View.VISIBLE);
        }
    }
}
