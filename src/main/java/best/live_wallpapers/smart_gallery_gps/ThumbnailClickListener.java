/*
 * Makes a tap on the thumbnail toggle the selection just like a tap on its checkbox. The checked
 * flag and the checkbox are updated together.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

class ThumbnailClickListener implements View.OnClickListener {
    final GalleryImageAdapter adapter;
    final GalleryViewHolder holder;

    ThumbnailClickListener(GalleryImageAdapter adapter, GalleryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The holder's checkbox id is read at click time. After recycling, it holds the position
        // the cell is currently bound to.
        int id = holder.checkBox.getId();
        if (adapter.gallery.checked[id]) {
            holder.checkBox.setChecked(false);
            adapter.gallery.checked[id] = false;
        } else {
            holder.checkBox.setChecked(true);
            adapter.gallery.checked[id] = true;
        }
    }
}
