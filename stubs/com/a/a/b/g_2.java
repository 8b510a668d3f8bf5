// Stands in for the image loader under its short name; hands on to universal-image-loader's ImageLoader.
package com.a.a.b;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    public static g_2 a() {
        return INSTANCE;
    }

    public void a(h configuration) {
        ImageLoader.getInstance().init(configuration.c);
    }

    /** Loads with the display options given at init and reports to the listener. */
    public void a(String uri, com.a.a.b.a.f size, final com.a.a.b.f.a_2 listener) {
        ImageLoader.getInstance().loadImage(uri, size, new ImageLoadingListener() {
            public void onLoadingStarted(String u, View v) { listener.a(u, v); }
            public void onLoadingFailed(String u, View v, FailReason r) { listener.a(u, v, new com.a.a.b.a.b_2(r)); }
            public void onLoadingComplete(String u, View v, Bitmap b) { listener.a(u, v, b); }
            public void onLoadingCancelled(String u, View v) { listener.b(u, v); }
        });
    }
}
