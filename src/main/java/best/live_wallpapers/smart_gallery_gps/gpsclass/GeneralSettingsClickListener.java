/*
 * Positive button of the location error alert: opens the device's main settings screen through the
 * helper's context and then dismisses the dialog.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class GeneralSettingsClickListener implements DialogInterface.OnClickListener {

    final GpsLockHelper tracker;

    GeneralSettingsClickListener(GpsLockHelper gpsLockHelper) {
        super();
        tracker = gpsLockHelper;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        tracker.context.startActivity(intent);
        dialog.cancel();
    }
}
