package best.live_wallpapers.smart_gallery_gps;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Image load listener for one pager page. It holds the ImageView that receives the result.
 */
class ImageLoadListener implements com.a.a.b.f.a_2 {
    final ImagePagerAdapter adapter;
    final ImageView imageView;

    ImageLoadListener(ImagePagerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void a(String s, View view) {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        // The bitmap is posted to the UI thread because views may only be changed there.
        adapter.activity.runOnUiThread(new SetBitmapRunnable(this, bitmap));
    }

    @Override
    public void a(String s, View view, com.a.a.b.a.b_2 failReason) {
    }

    @Override
    public void b(String s, View view) {
    }
}
