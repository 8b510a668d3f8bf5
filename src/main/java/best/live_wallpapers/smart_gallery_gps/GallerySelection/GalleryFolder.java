/*
 * Pairs a folder name with the pictures found directly in it; FolderScanner fills images and drops
 * the folder if it stays empty.
 */
package best.live_wallpapers.smart_gallery_gps.GallerySelection;

import java.util.ArrayList;

/**
 * A folder holding pictures, with the pictures directly inside it.
 */
public class GalleryFolder {
    final String name;
    final ArrayList<FolderImage> images = new ArrayList<FolderImage>();

    GalleryFolder(String name) {
        this.name = name;
    }

    public ArrayList<FolderImage> getImages() {
        return images;
    }
}
