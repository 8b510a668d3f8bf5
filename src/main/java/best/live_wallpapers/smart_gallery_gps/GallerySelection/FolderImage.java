/*
 * Holds the full path of one picture, set once in the constructor.
 */
package best.live_wallpapers.smart_gallery_gps.GallerySelection;

/**
 * One picture found by FolderScanner.
 */
public class FolderImage {
    final String path;

    FolderImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
