/*
 * Receives the long-pressed view, its adapter position and the GalleryItem at that position.
 */
package best.live_wallpapers.smart_gallery_gps.adapter;

import android.view.View;

import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

/**
 * Long-press on an entry of GalleryItemAdapter.
 */
public interface ItemLongClickListener {
    void onItemLongClick(View view, int position, GalleryItem item);
}
