/*
 * Handles the OK button of a create-folder dialog. It makes the named folder under ".softref" on
 * external storage, adds it to the shared folder list, refreshes the list and opens the new
 * folder. A blank name only shows a toast.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class CreateFolderListener implements DialogInterface.OnClickListener {
    final GalleryMain gallery;
    final EditText nameInput;

    CreateFolderListener(GalleryMain gallery, EditText nameInput) {
        this.gallery = gallery;
        this.nameInput = nameInput;
    }

    public void onClick(DialogInterface dialog, int which) {
        // The trim is used only for the blank test. The path uses the untrimmed text, so "  a"
        // makes a folder named "  a".
        if (!nameInput.getText().toString().trim().equals("")) {
            File file = new File(Environment.getExternalStorageDirectory(), ".softref" + "/" + nameInput.getText().toString());
            // A folder that already exists counts as success. Only a failed mkdirs on a missing
            // folder stops here.
            if (!file.exists() && !file.mkdirs()) {
                Toast.makeText(gallery.getApplicationContext(), "Error!! Folder Not Created", Toast.LENGTH_SHORT).show();
                return;
            }
            // The current folder name is set before openFolder is called.
            GalleryMain.currentFolderName = nameInput.getText().toString();
            GalleryMain.folderPaths.add(file.toString());
            this.gallery.refreshFolderList();
            gallery.openFolder(file.toString());
            if (GalleryMain.folderPaths != null) {
                gallery.emptyView.setVisibility(View.INVISIBLE);
            }
        } else {
            // For a blank name, the empty view is shown only when the folder list has no entries.
            if (GalleryMain.folderPaths.size() == 0) {
                gallery.emptyView.setVisibility(View.VISIBLE);
            } else {
                gallery.emptyView.setVisibility(View.INVISIBLE);
            }
            Toast.makeText(gallery.getApplicationContext(), "Error!! No Folder Name", Toast.LENGTH_SHORT).show();
        }
    }
}
