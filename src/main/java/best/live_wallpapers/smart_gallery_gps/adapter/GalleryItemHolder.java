/*
 * Stores the position from its latest bind and looks the item up in the adapter's list on each
 * tap, then hands view, position and item to the adapter's click or long-click listener.
 */
package best.live_wallpapers.smart_gallery_gps.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import best.live_wallpapers.smart_gallery_gps.R;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

/**
 * One grid cell of GalleryItemAdapter. Taps and long-presses go to the adapter's listeners with the
 * position the cell currently shows.
 */
class GalleryItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    final GalleryItemAdapter adapter;
    final ImageView thumbnail;
    final TextView name;
    /**
     * Rewritten by onBindViewHolder each time the cell is reused, so it names the entry last bound
     * to this cell.
     */
    int position;

    GalleryItemHolder(GalleryItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        thumbnail = (ImageView) itemView.findViewById(R.id.item_thumbnail);
        name = (TextView) itemView.findViewById(R.id.item_name);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        adapter.clickListener.onItemClick(v, position, (GalleryItem) adapter.items.get(position));
    }

    @Override
    public boolean onLongClick(View v) {
        adapter.longClickListener.onItemLongClick(v, position, (GalleryItem) adapter.items.get(position));
        // Returning true consumes the long-press, so no ordinary click follows it.
        return true;
    }
}
