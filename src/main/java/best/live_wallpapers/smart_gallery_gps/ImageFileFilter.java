/*
 * Accepts any name containing "jpeg", "jpg" or "png" anywhere, case-sensitively. So "a.JPG" is
 * rejected and "png_notes.txt" is accepted.
 */
package best.live_wallpapers.smart_gallery_gps;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter {
    final GalleryMain gallery;

    ImageFileFilter(GalleryMain gallery) {
        this.gallery = gallery;
    }

    public boolean accept(File dir, String name) {
        return name.contains("jpeg") || name.contains("jpg") || name.contains("png");
    }
}
