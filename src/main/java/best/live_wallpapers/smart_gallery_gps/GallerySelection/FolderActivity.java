/*
 * Scans external storage with FolderScanner, which calls back into this activity before start
 * returns, and lists one row per folder with its name and picture count. Tapping a row starts the
 * picker for a result. onActivityResult forwards any RESULT_OK intent unchanged to this activity's
 * own caller and then finishes; a cancelled pick leaves the list open.
 */
package best.live_wallpapers.smart_gallery_gps.GallerySelection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import best.live_wallpapers.smart_gallery_gps.R;

/**
 * Lists the picture folders of external storage. A tap opens Image_Selection_From_Gallery for that
 * folder; the paths it returns under "data" are handed back to the caller with RESULT_OK.
 */
public class FolderActivity extends AppCompatActivity implements FolderScanCallback {
    ListView folderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.folder_activity);
        folderList = (ListView) findViewById(R.id.folder_list);
        folderList.setOnItemClickListener(new FolderClickListener(this));
        // The scan runs on the calling thread, so onCreate waits until the whole storage tree has
        // been walked.
        new FolderScanner().start(this, this);
    }

    @Override
    public void onImagesLoaded(ArrayList<FolderImage> images) {
    }

    @Override
    public void onFoldersLoaded(ArrayList<GalleryFolder> folders) {
        // Row i is folder i, the index Image_Selection_From_Gallery takes as folderLocation.
        ArrayList<String> names = new ArrayList<String>();
        for (GalleryFolder folder : folders) {
            // For example, a folder Camera holding 12 pictures shows as Camera (12).
            names.add(folder.name + " (" + folder.getImages().size() + ")");
        }
        folderList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
