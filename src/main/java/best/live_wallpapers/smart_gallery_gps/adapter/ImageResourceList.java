/*
 * images is a public array read directly by index, and size() is its length, 6 here; the context
 * passed in is not kept.
 */
package best.live_wallpapers.smart_gallery_gps.adapter;

import android.content.Context;

import best.live_wallpapers.smart_gallery_gps.R;

/**
 * The six help pages, in the order the help, welcome and details screens page through them.
 */
public class ImageResourceList {
    public int[] images = {
            R.drawable.help1,
            R.drawable.help2,
            R.drawable.help3,
            R.drawable.help4,
            R.drawable.help5,
            R.drawable.help6,
    };

    public ImageResourceList(Context context) {
    }

    public int size() {
        return images.length;
    }
}
