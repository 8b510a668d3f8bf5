/*
 * Handles the Lock Free Area button and restarts location tracking with a fresh GpsLockHelper.
 * When location is on, it records the current coordinates on the activity and asks for a radius in
 * metres through a dialog whose Ok goes to DistanceConfirmListener. When location is off, it hands
 * over to the activity's settings check on KitKat and later. On older versions it looks up a last
 * known position and prompts the user to enable whichever provider is off.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.app.AlertDialog;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

// Listener for the Lock Free Area button
class LockButtonListener implements View.OnClickListener {
    final Gps_Lock_Set_Activity activity;

    LockButtonListener(Gps_Lock_Set_Activity activity) {
        this.activity = activity;
    }

    // Handle button click
    @Override
    public void onClick(View v) {

        activity.gpsTracker.stopUpdates();
        activity.gpsTracker = new GpsLockHelper(activity);
        if (activity.gpsTracker.isLocationEnabled()) {

            // These coordinates are what DistanceConfirmListener saves; 0.0 in either one makes it
            // treat the position as unknown.
            activity.latitude=activity.gpsTracker.getLatitude();
            activity.longitude=activity.gpsTracker.getLongitude();

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            final EditText et = new EditText(activity);
            et.setTextColor(Color.RED);
            et.setHint("(in Metres)");
            // Number input plus the plain-text transformation keeps the typed digits visible and
            // unmasked.
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            et.setTransformationMethod(new PlainTextTransformation(activity));
            builder.setCancelable(false);
            builder.setTitle("Lock Free Area");
            builder.setMessage("Enter distance(in metres) from your present location in which the hidden photos can be seen automatically without password").setCancelable(false)
                    .setView(et)
                    .setPositiveButton("Ok", new DistanceConfirmListener(this,et))
                    .setNegativeButton("No", new LockFreeCancelListener(this));
            AlertDialog alert = builder.create();
            alert.show();

        } else {
            // On KitKat and later this network result is stored but not examined here; below that
            // version, a null result falls back to the GPS provider.
            activity.lastKnownLocation=activity.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try{
                    // Exceptions are only logged, leaving the user on this screen with no prompt.
                    activity.checkLocationSettings();
                }catch(Exception e){
                    Log.d("smart gallery", "smart gallery");
                }
            }else {
                if(activity.lastKnownLocation==null)
                {
                    activity.lastKnownLocation=activity.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if(activity.lastKnownLocation==null){
                    // With no cached position at all, GPS is checked first, so when both providers
                    // are off only the GPS prompt appears.
                    if(!activity. gpsTracker.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                        // ask user to enable GPS
                        activity.gpsTracker.showGpsDisabledAlert();
                    }else if(!activity. gpsTracker.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                        // ask user to enable network
                        activity.gpsTracker.showNetworkDisabledAlert();
                    }
                }
            }

        }

    }
}
