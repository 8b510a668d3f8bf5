/*
 * View holder for Image_Selection_From_Gallery, caching one cell's thumbnail, check box and the
 * position it currently shows.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.widget.CheckBox;
import android.widget.ImageView;

class GalleryViewHolder
{
    final Image_Selection_From_Gallery owner;
    ImageView thumbnail;
    CheckBox checkBox;
    int position;

    GalleryViewHolder(Image_Selection_From_Gallery owner)
    {
        this.owner = owner;
    }
}
