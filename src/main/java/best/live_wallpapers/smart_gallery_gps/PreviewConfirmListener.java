/*
 * Dialog button that runs GalleryPreview.applyConfirmedAction. It does nothing else, so the dialog
 * closes the usual way.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class PreviewConfirmListener implements DialogInterface.OnClickListener {
    final GalleryPreview preview;

    PreviewConfirmListener(GalleryPreview preview) {
        this.preview = preview;
    }

    public void onClick(DialogInterface dialog, int which) {
        preview.applyConfirmedAction();
    }
}
