/*
 * Holds app-wide static state for image loading: one shared loader, one set of display options for
 * views to reuse, and two flags that other classes read and write directly.
 */
package best.live_wallpapers.smart_gallery_gps.config;

import android.graphics.Bitmap;

import best.live_wallpapers.smart_gallery_gps.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class ImageLoaderHolder {

    public static boolean loggingEnabled = false;
    // Set when hidden images were added or removed; GalleryMain reloads its list when it sees it.
    public static boolean imagesChanged = false;
    //Image Loader Instance Holder
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    //Display Options
    public static DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_placeholder)
            .showImageOnFail(R.mipmap.ic_placeholder)
            .resetViewBeforeLoading(false)
            .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .displayer(new SimpleBitmapDisplayer()).cacheInMemory(true).cacheOnDisk(true).build();
}
