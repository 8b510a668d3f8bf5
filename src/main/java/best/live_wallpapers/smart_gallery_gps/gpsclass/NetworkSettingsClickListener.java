/*
 * Positive button of the network alert: opens the same location source settings screen as the GPS
 * alert's button, through the helper's context, and then dismisses the dialog.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class NetworkSettingsClickListener implements DialogInterface.OnClickListener {

    final GpsLockHelper tracker;

    NetworkSettingsClickListener(GpsLockHelper gpsLockHelper) {
        super();
        tracker = gpsLockHelper;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        tracker.context.startActivity(intent);
        dialog.cancel();
    }
}
