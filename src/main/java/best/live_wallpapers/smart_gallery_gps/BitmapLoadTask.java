/*
 * Shows a bitmap that is already in memory on an image view, through an AsyncTask. The background
 * step only returns the stored bitmap, and onPostExecute sets it on the view on the UI thread.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

class BitmapLoadTask extends AsyncTask {
    final Image_Selection_From_Gallery gallery;
    final Bitmap bitmap;
    final ImageView imageView;

    BitmapLoadTask(Image_Selection_From_Gallery gallery, Bitmap bitmap, ImageView imageView) {
        this.gallery = gallery;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    /**
     * Does no decoding or I/O. It hands back the bitmap passed to the constructor, so the task
     * only defers the display to onPostExecute.
     */
    protected Bitmap loadBitmap(Void... params) {
        return this.bitmap;
    }

    /**
     * Called from onPostExecute, so setImageBitmap runs on the UI thread.
     */
    protected void showBitmap(Bitmap b) {
        super.onPostExecute(b);
        this.imageView.setImageBitmap(b);
    }


    @Override
    protected Object doInBackground(Object[] objects) {
        // execute() hands over an Object[], which cannot be cast to Void[]; the params are unused.
        return loadBitmap();
    }

    @Override
    protected void onPostExecute(Object o) {
        showBitmap((Bitmap) o);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
