/*
 * Passes the tapped row's position as folderLocation and starts the picker with request code 1;
 * FolderActivity forwards any OK result without checking that code.
 */
package best.live_wallpapers.smart_gallery_gps.GallerySelection;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import best.live_wallpapers.smart_gallery_gps.Image_Selection_From_Gallery;

/**
 * Opens the picker for the tapped folder; its result comes back to FolderActivity.
 */
class FolderClickListener implements AdapterView.OnItemClickListener {
    final FolderActivity activity;

    FolderClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, Image_Selection_From_Gallery.class);
        // The row position equals the folder's index in the scan FolderActivity displayed.
        intent.putExtra("folderLocation", position);
        activity.startActivityForResult(intent, 1);
    }
}
