/*
 * Pairs a display name with a file and doubles as a Comparator that orders items by the file's own
 * name, not by the name field.
 */
package best.live_wallpapers.smart_gallery_gps.model;

import java.io.File;
import java.util.Comparator;

public class GalleryItem implements Comparator {

    String name;
    File file;

    public GalleryItem(String name, File file) {
        super();
        this.name = name;
        this.file = file;
    }

    public int compareByName(GalleryItem first,GalleryItem second){
        // Plain String comparison, so case matters: B.jpg sorts before a.jpg because 'B' is 66 and
        // 'a' is 97.
        return first.getFile().getName().compareTo(second.getFile().getName());
    }

    public String getName() {
        return name;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getPath();
    }

    @Override
    public int compare(Object o1, Object o2) {
       // Throws ClassCastException for anything that is not a GalleryItem.
       return compareByName((GalleryItem) o1,(GalleryItem) o2);
    }
}
