/*
 * Negative button of the Lock Free Area dialog: cancels it without touching the activity's
 * coordinates or preferences, so nothing from that dialog is saved.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.content.DialogInterface;

// Listener for cancel option in Lock Free Area dialog
class LockFreeCancelListener  implements DialogInterface.OnClickListener {
    final LockButtonListener owner;

    LockFreeCancelListener(LockButtonListener owner) {
        this.owner=owner;
    }

    // Handle cancel button click
    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();

    }

}
