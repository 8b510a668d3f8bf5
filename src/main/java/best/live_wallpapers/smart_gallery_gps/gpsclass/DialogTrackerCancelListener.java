/*
 * Closes a dialog from one of its buttons by cancelling it, so any cancel listener on that dialog
 * runs before it is dismissed.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.content.DialogInterface;

// Listener that cancels the dialog; holds its GpsLockHelper
class DialogTrackerCancelListener  implements DialogInterface.OnClickListener {
    final GpsLockHelper tracker;

    DialogTrackerCancelListener(GpsLockHelper tracker) {
        this.tracker=tracker;
    }

    // Handle cancel button click
    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();

    }
}
