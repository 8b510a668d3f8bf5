/*
 * Images arrive first as one flat list across all folders, then the folders, each holding its own
 * images.
 */
package best.live_wallpapers.smart_gallery_gps.GallerySelection;

import java.util.ArrayList;

/**
 * Receives the results of FolderScanner.start, both before start returns.
 */
public interface FolderScanCallback {
    void onImagesLoaded(ArrayList<FolderImage> images);

    void onFoldersLoaded(ArrayList<GalleryFolder> folders);
}
