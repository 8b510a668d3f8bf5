/*
 * Flips both the checkbox on screen and the matching entry of gallery.checked, so the two stay in
 * step.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;
import android.widget.CheckBox;

/**
 * Toggles checked at the index stored in the checkbox id.
 */
class CheckBoxClickListener implements View.OnClickListener {
    final GalleryImageAdapter adapter;

    CheckBoxClickListener(GalleryImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        CheckBox cb = (CheckBox) view;
        // GalleryImageAdapter sets the view id to the adapter position on every bind, so the id is
        // a valid index into checked.
        int id = cb.getId();
        if (adapter.gallery.checked[id]) {
            cb.setChecked(false);
            adapter.gallery.checked[id] = false;
        } else {
            cb.setChecked(true);
            adapter.gallery.checked[id] = true;
        }
    }
}
