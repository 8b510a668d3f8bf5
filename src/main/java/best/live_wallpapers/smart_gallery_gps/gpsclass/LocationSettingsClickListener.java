/*
 * Positive button of the GPS-disabled alert: opens the location source settings screen through the
 * helper's context, then dismisses the dialog so the user comes back to the activity without it.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class LocationSettingsClickListener implements DialogInterface.OnClickListener {

    final GpsLockHelper tracker;

    LocationSettingsClickListener(GpsLockHelper gpsLockHelper) {
        super();
        tracker = gpsLockHelper;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        tracker.context.startActivity(intent);
        dialog.cancel();
    }
}
