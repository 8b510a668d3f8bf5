/*
 * Serves ids as a grid with one cell per resource id; getItem returns the id and getItemId the
 * position. getView inflates resource_grid_item only when no recycled cell is given, and sets the
 * picture every time, so a reused cell never keeps its old drawable.
 */
package best.live_wallpapers.smart_gallery_gps.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import best.live_wallpapers.smart_gallery_gps.R;

/**
 * Grid of drawable resources; each cell is a picture inside the LinearLayout llayoutforbgid, whose
 * background the lock screens colour to mark a chosen picture.
 */
public class ResourceGridAdapter extends BaseAdapter {
    final Context context;
    final int[] ids;

    public ResourceGridAdapter(Context context, int[] ids) {
        this.context = context;
        this.ids = ids;
    }

    @Override
    public int getCount() {
        return ids.length;
    }

    @Override
    public Object getItem(int position) {
        return ids[position];
    }

    @Override
    public long getItemId(int position) {
        // Row ids equal positions; callers get the drawable id from getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.resource_grid_item, parent, false);
        }
        ((ImageView) cell.findViewById(R.id.resource_grid_image)).setImageResource(ids[position]);
        return cell;
    }
}
