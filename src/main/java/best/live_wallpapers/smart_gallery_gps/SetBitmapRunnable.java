/*
 * Runs on the UI thread when posted by ImageLoadListener. It sets the loaded bitmap on that
 * listener's image view.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.graphics.Bitmap;

class SetBitmapRunnable implements Runnable {
    final ImageLoadListener loadingListener;
    final Bitmap bitmap;

    SetBitmapRunnable(ImageLoadListener loadingListener, Bitmap bitmap) {
        this.loadingListener = loadingListener;
        this.bitmap = bitmap;
    }

    public void run() {
        loadingListener.imageView.setImageBitmap(bitmap);
    }

}
