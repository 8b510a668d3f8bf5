/*
 * Wait button of the location error dialog: leaves continueWithoutLocation false, so pressing Ok
 * again re-checks the coordinates and, still without a fix, shows the error dialog once more.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.content.DialogInterface;

class WaitLocationListener  implements DialogInterface.OnClickListener {
    final DistanceConfirmListener owner;

    WaitLocationListener(DistanceConfirmListener owner) {
        this.owner=owner;
    }

    // Let the tracker show its location alert, then close this dialog
    @Override
    public void onClick(DialogInterface dialog, int which) {

        owner.owner.activity.gpsTracker.showLocationErrorAlert();
        dialog.cancel();

    }
}
