/*
 * Each tap builds a new Yes/No alert over the preview; the Yes and No listeners both receive that
 * same GalleryPreview, and no file moves until one of them runs.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks before the shown photo is unhidden; the unhide happens in PreviewActionListener.
 */
class PreviewUnhideClickListener implements View.OnClickListener {
    final GalleryPreview preview;

    PreviewUnhideClickListener(GalleryPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(preview).setTitle("Unhide Photo")
                .setMessage("Photo is unhided and displayed in gallery. Are You Sure to Unhide??")
                .setPositiveButton("Yes", new PreviewActionListener(preview))
                .setNegativeButton("No", new PreviewCancelListener(preview)).create().show();
    }
}
