/*
 * Dialog button that runs GalleryPreview.applyAction. It does nothing else, so the dialog closes
 * the usual way.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class PreviewActionListener implements DialogInterface.OnClickListener {
    final GalleryPreview preview;

    PreviewActionListener(GalleryPreview preview) {
        this.preview = preview;
    }

    public void onClick(DialogInterface dialog, int which) {
        preview.applyAction();
    }
}
