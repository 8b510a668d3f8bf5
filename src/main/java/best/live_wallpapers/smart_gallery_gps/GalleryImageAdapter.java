/*
 * Backs the selection grid using a view holder. Each cell shows the thumbnail decoded from
 * paths[position] and a checkbox that mirrors checked[position]. Both child views get the position
 * as their id, and CheckBoxClickListener and ThumbnailClickListener use that id as the index into
 * checked.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

/**
 * Grid adapter for Image_Selection_From_Gallery. paths and checked must each hold at
 * least imageCount entries.
 */
public class GalleryImageAdapter extends BaseAdapter {
    final Image_Selection_From_Gallery gallery;
    private LayoutInflater inflater;

    public GalleryImageAdapter(Image_Selection_From_Gallery gallery) {
        this.gallery = gallery;
        this.inflater = (LayoutInflater) gallery.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The count comes from imageCount, not from the array lengths, which is why the arrays
        // need at least that many entries.
        return gallery.imageCount;
    }

    @Override
    public Object getItem(int position) {
        // The item is just its position. Callers use the position to index paths and checked.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GalleryViewHolder viewHolder;

        // A new cell is inflated and its holder stored in the tag. A recycled cell reuses the
        // holder, so everything below must be rebound for the new position.
        if (convertView == null) {
            viewHolder = new GalleryViewHolder(gallery);
            convertView = inflater.inflate(R.layout.custom_gallery_item, null);
            viewHolder.thumbnail = (ImageView) convertView.findViewById(R.id.imgThumb);
            viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.chkImage);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GalleryViewHolder) convertView.getTag();
        }
        // The ids must be reset on each bind. Otherwise a recycled cell would toggle the checked
        // entry of the item it showed before.
        viewHolder.checkBox.setId(position);
        viewHolder.thumbnail.setId(position);
        viewHolder.checkBox.setOnClickListener(new CheckBoxClickListener(this));
        // Fresh listeners are attached on each bind and replace the ones from the cell's previous
        // item.
        viewHolder.thumbnail.setOnClickListener(new ThumbnailClickListener(this, viewHolder));


        try {
            // Decodes the file synchronously with the shared options. Catching Throwable also
            // catches OutOfMemoryError from a large image.
            gallery.displayBitmap(viewHolder.thumbnail, BitmapFactory.decodeFile(gallery.paths[position],
                    gallery.options));
        } catch (Throwable e) {
            // a thumbnail that cannot be decoded is left empty
            viewHolder.thumbnail.setImageBitmap(null);
        }

        // Restores the checked state from checked, since a recycled view still shows the
        // previous item's state.
        viewHolder.checkBox.setChecked(gallery.checked[position]);
        // Records the position in the holder so the holder knows which item the cell shows now.
        viewHolder.position = position;
        return convertView;
    }
}
