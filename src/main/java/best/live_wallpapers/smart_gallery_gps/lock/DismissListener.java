/*
 * Cancel button of the recovery dialog: only closes it, leaving failedAttempts at 2 so the next
 * wrong pattern brings the dialog back at once.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.DialogInterface;

// DismissListener is a listener for the negative button in the first dialog
class DismissListener implements DialogInterface.OnClickListener {
    final PatternLongClickListener owner;

    DismissListener(PatternLongClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ){
        dialogInterface.dismiss();
    };
}
