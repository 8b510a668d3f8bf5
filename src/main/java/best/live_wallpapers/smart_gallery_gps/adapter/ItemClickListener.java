/*
 * Receives the tapped view, its adapter position and the GalleryItem at that position.
 */
package best.live_wallpapers.smart_gallery_gps.adapter;

import android.view.View;

import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

/**
 * Tap on an entry of GalleryItemAdapter.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position, GalleryItem item);
}
