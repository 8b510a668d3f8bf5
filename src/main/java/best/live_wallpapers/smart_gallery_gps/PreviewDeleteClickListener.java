/*
 * Each tap builds a new Yes/No alert over the preview; the Yes and No listeners both receive that
 * same GalleryPreview, and nothing changes until one of them runs.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks before the shown photo is deleted; the deletion happens in PreviewConfirmListener.
 */
class PreviewDeleteClickListener implements View.OnClickListener {
    final GalleryPreview preview;

    PreviewDeleteClickListener(GalleryPreview preview) {
        this.preview = preview;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(preview).setTitle("Delete Photo")
                .setMessage("Photo is permanently deleted from phone. Click Yes to delete..")
                .setPositiveButton("Yes", new PreviewConfirmListener(preview))
                .setNegativeButton("No", new PreviewDismissListener(preview)).create().show();
    }
}
