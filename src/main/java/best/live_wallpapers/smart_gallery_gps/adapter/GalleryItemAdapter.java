/*
 * Binds each GalleryItem in items to a GalleryItemHolder, setting its name, its thumbnail and its
 * alpha. items and selected are the caller's own lists, held by reference, so the grid shows
 * changes once the caller notifies the adapter. Taps and long-presses reach the two listeners
 * through the holder.
 */
package best.live_wallpapers.smart_gallery_gps.adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import best.live_wallpapers.smart_gallery_gps.R;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

/**
 * GalleryMain's grid of folders or images. items must hold GalleryItem entries; an entry whose
 * position is in selected is drawn at half alpha.
 */
public class GalleryItemAdapter extends RecyclerView.Adapter<GalleryItemHolder> {
    final ArrayList items;
    final List<Integer> selected;
    final ItemClickListener clickListener;
    final ItemLongClickListener longClickListener;
    final BitmapFactory.Options options = new BitmapFactory.Options();

    public GalleryItemAdapter(ArrayList items, List<Integer> selected, ItemClickListener clickListener,
                              ItemLongClickListener longClickListener) {
        this.items = items;
        this.selected = selected;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        // Decodes every eighth pixel in each direction; for example, a 4000 by 3000 photo becomes
        // a 500 by 375 bitmap, about 1/64 of the memory.
        options.inSampleSize = 8;
    }

    @Override
    public GalleryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryItemHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryItemHolder holder, int position) {
        GalleryItem item = (GalleryItem) items.get(position);
        holder.position = position;
        holder.name.setText(item.getName());
        // Folders have no picture; images are decoded at 1/8 size as thumbnails.
        holder.thumbnail.setImageBitmap(item.getFile().isFile() ? BitmapFactory.decodeFile(item.getPath(), options) : null);
        // Set on every bind because a recycled cell keeps its previous alpha.
        holder.itemView.setAlpha(selected.contains(position) ? 0.5f : 1.0f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
