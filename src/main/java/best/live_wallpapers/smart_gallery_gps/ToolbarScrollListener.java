/*
 * Adds each vertical scroll delta to gallery.scrollOffset and keeps it from going below zero. For
 * example, an offset of 10 with dy -30 gives -20, which is clamped to 0.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.support.v7.widget.RecyclerView;

class ToolbarScrollListener extends RecyclerView.OnScrollListener {
    final GalleryMain gallery;

    ToolbarScrollListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        gallery.scrollOffset = gallery.scrollOffset + dy;
        if (gallery.scrollOffset < 0) gallery.scrollOffset = 0;
    }
}
