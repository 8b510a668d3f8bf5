package best.live_wallpapers.smart_gallery_gps;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.DisplayMetrics;

import java.io.File;

import best.live_wallpapers.smart_gallery_gps.config.ImageLoaderHolder;

/**
 * Moves pendingImagePaths into targetFolder in the background behind a non-cancelable progress
 * dialog, then reopens FolderActivity.
 */
class ImageMoveTask extends AsyncTask {
    final GalleryMain gallery;

    public ImageMoveTask(GalleryMain gallery, Activity activity) {
        this.gallery = gallery;
        // The dialog is created in the constructor, on the caller's thread, and shown in
        // onPreExecute.
        this.gallery.progressDialog = new ProgressDialog(activity);
    }

    /**
     * Runs on the worker thread. Each file gets a new name of the form <millis>_IMG.png.
     */
    protected String moveImages(Boolean... params) {

        DisplayMetrics metrics = new DisplayMetrics();
        gallery.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int current = 0;
        for (int x = 0; x < gallery.pendingImagePaths.length; x++) {
            current = current + 1;
            // The published value is a percentage for the horizontal progress dialog.
            publishProgress(Integer.valueOf((current * 100) / gallery.pendingImagePaths.length));
            // + x keeps the names of one batch apart when they are moved within the same millisecond.
            Long timestamp = Long.valueOf(System.currentTimeMillis() + x);
            File from = new File(gallery.pendingImagePaths[x]);
            File to = new File(gallery.targetFolder, timestamp + "_" + "IMG" + ".png");
            // A file that cannot be renamed stays where it was and is not listed.
            if (!from.renameTo(to)) {
                continue;
            }
            // let the media scanner drop the old location
            gallery.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(gallery.pendingImagePaths[x]))));
            gallery.imagePaths.add(to.getAbsolutePath());
        }
        return null;
    }

    /**
     * Runs on the UI thread. values[0] is the percentage published by moveImages.
     */
    protected void updateProgressBar(Integer... values) {
        super.onProgressUpdate(values);
        gallery.progressDialog.setProgress(values[0]);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // The array passed to execute must be a Boolean[], although its values are never read.
        return moveImages((Boolean[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        // Flagged before reloadImages so that cached image lists are refreshed.
        ImageLoaderHolder.imagesChanged = true;
        gallery.reloadImages();
        // The dialog stays visible for 3000 ms after the reload, then MoveCompleteRunnable closes
        // it.
        new Handler().postDelayed(new MoveCompleteRunnable(this), 3000);
    }

    @Override
    protected void onPreExecute() {
        gallery.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        gallery.progressDialog.setCanceledOnTouchOutside(false);
        // Neither back nor an outside tap can dismiss the dialog while files are being moved.
        gallery.progressDialog.setCancelable(false);
        gallery.progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Object[] objects) {
        // publishProgress of the raw AsyncTask hands over an Object[], so the value is unboxed here.
        updateProgressBar((Integer) objects[0]);
    }
}
