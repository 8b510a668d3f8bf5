/*
 * Universal Image Loader callback for one preview page. When loading completes, the bitmap is
 * handed to SetBitmapRunnable on the UI thread. Start, failure and cancel do nothing, so a page
 * that fails to load stays blank.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class ImageLoadListener implements ImageLoadingListener {
    final ImagePagerAdapter adapter;
    final ImageView imageView;

    ImageLoadListener(ImagePagerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // runOnUiThread runs the Runnable at once when called on the UI thread, and otherwise
        // posts it there.
        adapter.activity.runOnUiThread(new SetBitmapRunnable(this, bitmap));
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
