/*
 * Runs one of two screens, chosen by the IS_FOLDER_MODE_KEY extra: the folder list built from
 * FOLDERS_KEY_, or the images of the folder in FOLDER_PATH_KEY. Both use one three-column
 * RecyclerView whose GalleryItemAdapter reads items and selectedPositions by reference, so every
 * change to those lists has to be followed by notifyDataSetChanged, as refreshFolderList and
 * reloadImages do. Opening a folder starts a new GalleryMain in image mode. Picked images come
 * back through onActivityResult and are moved by ImageMoveTask, and changes made in the preview
 * are picked up in onResume through ImageLoaderHolder.imagesChanged. Static fields hold the folder
 * paths, the current folder name, selection mode and one interstitial ad shared by all instances.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import best.live_wallpapers.smart_gallery_gps.adapter.GalleryItemAdapter;
import best.live_wallpapers.smart_gallery_gps.config.ImageLoaderHolder;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The hidden gallery. With IS_FOLDER_MODE_KEY true it lists the folders under .softref on external
 * storage (FOLDERS_KEY_); otherwise it shows the images of one folder (FOLDER_PATH_KEY).
 */
public class GalleryMain extends AppCompatActivity {
    CloseDialogMonitor closeDialog;
    /**
     * Static, and replaced each time a folder-mode instance starts; refreshFolderList reads it.
     */
    static ArrayList<String> folderPaths;
    /**
     * Image mode uses it as the title; this file never assigns it.
     */
    static String currentFolderName;
    /**
     * Static; reset to false whenever an image-mode instance starts and whenever a selection ends.
     */
    static boolean selectionMode;
    /**
     * Created and first loaded by the first onCreate that finds it null; later instances reuse it.
     */
    static InterstitialAd interstitialAd;
    static HideTimer adTimer;
    static boolean adShown;
    /**
     * Counts ads shown from openFolder since the process started.
     */
    static int adShowCount;
    static int adCount;
    // An ad may show until one has closed; then adTimer holds the next one back.
    static boolean timerFinished = true;
    AdRequest adRequest;
    Activity currentActivity;
    int scrollOffset;
    boolean galleryClickEnabled = true;
    boolean folderMode;
    /**
     * Folder whose images are listed in image mode; it stays null in folder mode.
     */
    String targetFolder;
    /**
     * Set in onActivityResult just before ImageMoveTask is started with this activity.
     */
    String[] pendingImagePaths;
    // GalleryItem entries in display order: folders in folderPaths order, images by file name.
    final ArrayList items = new ArrayList();
    /**
     * In image mode, index i here and index i in items name the same file.
     */
    final ArrayList<String> imagePaths = new ArrayList<String>();
    final ArrayList<String> selectedPaths = new ArrayList<String>();
    /**
     * Positions drawn at half alpha; the adapter holds this same list, so it is cleared and never
     * replaced.
     */
    final ArrayList<Integer> selectedPositions = new ArrayList<Integer>();
    View emptyView;
    View optionsLayout;
    View selectedThumbnail;
    ProgressDialog progressDialog;
    GalleryItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_main);
        currentActivity = this;
        // A missing extra means image mode.
        folderMode = getIntent().getBooleanExtra("IS_FOLDER_MODE_KEY", false);
        emptyView = findViewById(R.id.empty_view);
        optionsLayout = findViewById(R.id.options_layout);
        Button addButton = (Button) findViewById(R.id.add_button);
        findViewById(R.id.settings_button).setOnClickListener(new SettingsOpenListener(this));
        findViewById(R.id.help_button).setOnClickListener(new HelpOpenListener(this));
        findViewById(R.id.unhide_button).setOnClickListener(new UnhideClickListener(this));
        findViewById(R.id.delete_button).setOnClickListener(new DeleteClickListener(this));
        RecyclerView list = (RecyclerView) findViewById(R.id.gallery_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.addOnScrollListener(new ToolbarScrollListener(this));
        list.addOnScrollListener(new KeyboardHideScrollListener(this));

        if (folderMode) {
            folderPaths = getIntent().getStringArrayListExtra("FOLDERS_KEY_");
            adapter = new GalleryItemAdapter(items, selectedPositions, new FolderItemClickListener(this, items),
                    new FolderLongClickListener(this));
            list.setAdapter(adapter);
            addButton.setText("Add Folders");
            addButton.setOnClickListener(new GalleryClickListener(this));
            refreshFolderList();
            // Folder entries are built before this check; an empty list shows emptyView instead of
            // a blank grid.
            if (folderPaths.size() == 0) emptyView.setVisibility(View.VISIBLE);
        } else {
            targetFolder = getIntent().getStringExtra("FOLDER_PATH_KEY");
            // currentFolderName is static, so the title is whatever was last stored there and is
            // not taken from targetFolder.
            setTitle(currentFolderName);
            selectionMode = false;
            adapter = new GalleryItemAdapter(items, selectedPositions, new ImageItemClickListener(this, items),
                    new ImageItemLongClickListener(this));
            list.setAdapter(adapter);
            addButton.setText("Add Images");
            addButton.setOnClickListener(new OpenFolderListener(this));
            reloadImages();
        }

        // Only the first instance in the process creates the ad, attaches its listener, builds the
        // timer and starts a load; the null check keeps later instances from starting another
        // load.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdListener(new AdLoadListener(this));
            adTimer = new HideTimer(this, 30000, 1000);
            // Asks for test ads when running on the emulator.
            adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
            interstitialAd.loadAd(adRequest);
        }

        closeDialog = new CloseDialogMonitor(this);
        closeDialog.setCallback(new GalleryCloseCallback(this));
        closeDialog.register();
    }

    @Override
    protected void onResume() {
        // This also runs right after onCreate, but reloadImages has just reset imagesChanged, so
        // the folder is not read twice.
        super.onResume();
        // GalleryPreview flags a change after it unhid or deleted a photo.
        if (!folderMode && ImageLoaderHolder.imagesChanged) reloadImages();
    }

    @Override
    public void onBackPressed() {
        // In folder mode back opens CustomDialog instead of closing; in image mode it finishes and
        // returns to the activity beneath.
        if (folderMode) {
            new CustomDialog(this).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 with RESULT_OK is handled; a cancel or any other code leaves the
        // screen as it was.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            // "a|b|" gives {"a", "b"}.
            pendingImagePaths = data.getStringExtra("data").split("\\|");
            // pendingImagePaths is set before the task starts; the cast to Object[] passes the
            // empty array as the whole varargs list, so the task gets no parameters rather than
            // one array.
            new ImageMoveTask(this, this).execute((Object[]) new Boolean[0]);
        }
    }

    /** Asks for the name of a new folder. */
    void onGalleryClick() {
        // The EditText goes to CreateFolderListener so the Create button can read the typed name.
        EditText nameInput = new EditText(this);
        new AlertDialog.Builder(this).setTitle("Create Folder").setView(nameInput)
                .setPositiveButton("Create", new CreateFolderListener(this, nameInput))
                .setNegativeButton("Cancel", new EmptyFolderDialogListener(this)).create().show();
    }

    /**
     * Clears items first, so repeated calls never duplicate entries, then adds one entry per path
     * in folderPaths order, named after the last part of the path; for example /x/.softref/Trip
     * gives an entry named Trip.
     */
    void refreshFolderList() {
        items.clear();
        for (String path : folderPaths) {
            items.add(new GalleryItem(new File(path).getName(), new File(path)));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Whether or not the ad shows, a new image-mode GalleryMain is always started for path.
     */
    void openFolder(String path) {
        if (timerFinished && interstitialAd.isLoaded()) {
            adShown = true;
            adShowCount++;
            interstitialAd.show();
        }
        Intent intent = new Intent(this, GalleryMain.class);
        intent.putExtra("IS_FOLDER_MODE_KEY", false);
        intent.putExtra("FOLDER_PATH_KEY", path);
        startActivity(intent);
    }

    void showMessage(String text) {
        new AlertDialog.Builder(this).setMessage(text).setPositiveButton("OK", new EmptyClickListener(this))
                .create().show();
    }

    /** Reads targetFolder's images sorted by file name; imagePaths keeps the same order. */
    void reloadImages() {
        // Resetting the flag means the next onResume reloads only after another change.
        ImageLoaderHolder.imagesChanged = false;
        items.clear();
        imagePaths.clear();
        // listFiles returns null for a missing or unreadable folder, and the grid then stays
        // empty.
        File[] files = new File(targetFolder).listFiles(new ImageFileFilter(this));
        if (files != null) {
            for (File file : files) {
                items.add(new GalleryItem(file.getName(), file));
            }
        }
        // The GalleryItem built with nulls serves only as the comparator.
        Collections.sort(items, new GalleryItem(null, null));
        // Filled only after the sort, because listFiles gives no fixed order.
        for (Object item : items) {
            imagePaths.add(((GalleryItem) item).getPath());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * index is the tapped position within paths; GalleryPreview opens on it and can page through
     * the whole list.
     */
    void showPreview(ArrayList<String> paths, int index) {
        Intent intent = new Intent(this, GalleryPreview.class);
        intent.putStringArrayListExtra("PATHS_KEY", paths);
        intent.putExtra("INDEX_KEY", index);
        startActivity(intent);
    }

    /**
     * Moves every selected file first, then endSelection clears the selection and rereads the
     * folder, so the moved images drop out of the grid.
     */
    void unhideSelectedPhoto() {
        for (String path : selectedPaths) {
            unhidePhoto(this, path);
        }
        endSelection();
    }

    /**
     * Same order as unhiding; a file that could not be deleted is still in the folder and shows
     * again after the reread.
     */
    void deleteSelectedPhoto() {
        for (String path : selectedPaths) {
            new File(path).delete();
        }
        endSelection();
    }

    /**
     * Both selection lists are cleared before the reread, so no stale position stays half
     * transparent.
     */
    private void endSelection() {
        selectedPaths.clear();
        selectedPositions.clear();
        selectionMode = false;
        reloadImages();
    }

    /** Moves a hidden photo to the public Pictures folder and has the media scanner add it. */
    static void unhidePhoto(Context context, String path) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates Pictures when the device has none yet, so renameTo has a folder to move into.
        pictures.mkdirs();
        File to = new File(pictures, new File(path).getName());
        new File(path).renameTo(to);
        // The scan broadcast asks the media scanner to add the moved file to the media store,
        // where other gallery apps can find it.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(to)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets go of what onCreate registered.
        closeDialog.unregister();
    }
}
