/*
 * Dialog button handler with no action of its own, so a click only lets the dialog close.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class EmptyClickListener implements DialogInterface.OnClickListener {
    final GalleryMain gallery;

    EmptyClickListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    public void onClick(DialogInterface dialog, int which) {

    }
}
