/*
 * Dialog button that cancels the dialog and leaves the preview unchanged.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class PreviewDismissListener implements DialogInterface.OnClickListener {
    final GalleryPreview preview;

    PreviewDismissListener(GalleryPreview preview) {
        this.preview = preview;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
