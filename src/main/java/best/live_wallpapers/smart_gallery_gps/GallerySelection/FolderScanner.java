/*
 * scan recurses depth-first from the external storage root and fills two lists kept in this
 * object: every picture found, and one GalleryFolder for each folder that holds at least one
 * picture. start then hands both lists to the callback on the calling thread, images before
 * folders.
 */
package best.live_wallpapers.smart_gallery_gps.GallerySelection;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Walks external storage, skipping folders whose name starts with a dot (the hidden .softref among
 * them), and reports every folder that directly holds pictures. Entries are visited in name order,
 * so two scans of unchanged storage list the folders at the same indexes.
 */
public class FolderScanner {
    final ArrayList<FolderImage> images = new ArrayList<FolderImage>();
    final ArrayList<GalleryFolder> folders = new ArrayList<GalleryFolder>();

    public void start(Context context, FolderScanCallback callback) {
        scan(Environment.getExternalStorageDirectory());
        callback.onImagesLoaded(images);
        callback.onFoldersLoaded(folders);
    }

    void scan(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for an unreadable directory, which is then skipped along with
        // everything beneath it.
        if (files == null) return;
        Arrays.sort(files);
        // Named after the last part of its path only, so two DCIM folders in different places both
        // show as DCIM.
        GalleryFolder folder = new GalleryFolder(dir.getName());
        for (File file : files) {
            String name = file.getName();
            if (name.startsWith(".")) continue;
            if (file.isDirectory()) {
                scan(file);
            } else if (name.contains("jpeg") || name.contains("jpg") || name.contains("png")) {
                // the same rule as ImageFileFilter, which lists the hidden folders' images
                folder.images.add(new FolderImage(file.getPath()));
            }
        }
        // Subfolders are scanned inside the loop, before their parent is added, so nested folders
        // come ahead of their parent in the list.
        if (!folder.images.isEmpty()) {
            images.addAll(folder.images);
            folders.add(folder);
        }
    }
}
