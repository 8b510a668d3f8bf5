/*
 * Positive button of the location error dialog: warns that no position was captured, then lets
 * DistanceConfirmListener finish the save without coordinates.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.content.DialogInterface;
import android.widget.Toast;

class ContinueLocationListener implements DialogInterface.OnClickListener {
    final DistanceConfirmListener owner;

    ContinueLocationListener(DistanceConfirmListener owner) {
        this.owner=owner;
    }

    //Handle Continue button click
    @Override
    public void onClick(DialogInterface dialog, int which) {

        Toast.makeText(owner.owner.activity.getApplicationContext(), "Lock Not Set !! (Unable To Retrieve Location).. GPS Lock is not activated.. try again later..", Toast.LENGTH_SHORT).show();
        // The flag must be set before re-entering onClick; without it that call would reopen the
        // same error dialog instead of saving the distance.
        owner.continueWithoutLocation = true;
        owner.onClick(dialog, which);
    }
}
