package best.live_wallpapers.smart_gallery_gps.config;

import android.graphics.Bitmap;

import best.live_wallpapers.smart_gallery_gps.R;

import com.a.a.b.a.e;
import com.a.a.b.c.b_2;
import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Both fields are static and built once when the class loads, so every caller shares the same
 * instances. ARGB_8888 costs 4 bytes per pixel.
 */
public class ImageLoaderHolder {

    public static boolean loggingEnabled = false;
    // Set when hidden images were added or removed; GalleryMain reloads its list when it sees it.
    public static boolean imagesChanged = false;
    //Image Loader Instance Holder
    public static g_2 imageLoader = g_2.a();
    //Display Options
    public static d_2 displayOptions = new f_2()
            .a(R.mipmap.ic_placeholder)
            .c(R.mipmap.ic_placeholder)
            .a(false)
            .a(e.IN_SAMPLE_INT)
            .a(Bitmap.Config.ARGB_8888)
            .a(new b_2()).b(true).c(true).a();
}
