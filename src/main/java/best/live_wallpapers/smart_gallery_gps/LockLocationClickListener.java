/*
 * Handles the tap that resets the GPS lock point. It swaps the settings screen's GpsLockHelper for
 * a fresh one; if that helper reports location available, the current coordinates go into settings
 * and a dialog asks for the lock-free radius, saved by LockSaveListener. Otherwise it reads a last
 * known location and, by API level, prompts for high-accuracy mode or for a disabled provider.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import best.live_wallpapers.smart_gallery_gps.gpsclass.GpsLockHelper;

class LockLocationClickListener implements View.OnClickListener
{
    final Settings_For_Gallery_Gps settings;

    LockLocationClickListener(Settings_For_Gallery_Gps settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(View v)
    {
        // The old helper's updates stop before it is replaced, so the discarded helper keeps no
        // updates running.
        settings.gpsLockHelper.stopUpdates();
        settings.gpsLockHelper = new GpsLockHelper(settings);
        if(settings.gpsLockHelper.isLocationEnabled())
        {
            // LockSaveListener stores these values and refuses the point if either is 0.
            settings.latitude = settings.gpsLockHelper.getLatitude();
            settings.longitude = settings.gpsLockHelper.getLongitude();

            AlertDialog.Builder builder = new AlertDialog.Builder(settings);
            final EditText input = new EditText(settings);
            input.setTextColor(Color.RED);
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.setTransformationMethod(new PlainTextTransformation(settings));
            // Prefills the saved radius in metres, or 1 when none is stored.
            input.setText(settings.preferences.getString("distance_lock","1"));

            builder.setTitle("Change GPS Lock Location & LOCK FREE AREA distance");
            builder.setMessage("Present Location will be set as GPS LOCK position.\nEnter LOCK FREE AREA Distance (in meters)")
                    .setCancelable(false)
                    .setView(input)
                    .setPositiveButton("Yes",new LockSaveListener(this,input))
                    .setNegativeButton("No",new LockCancelListener(this));
            AlertDialog alert = builder.create();
            alert.show();
        }
        else
        {
            // Fetched on every API level, though within this method only the pre-KitKat branch
            // reads it.
            settings.lastKnownLocation = settings.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                try
                {
                    // From KitKat on, any location mode other than high accuracy triggers the
                    // prompt; a failed settings lookup is only logged.
                    if(Settings.Secure.getInt(settings.getContentResolver(),Settings.Secure.LOCATION_MODE)!=Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
                    {
                        settings.showHighAccuracyPrompt();
                    }
                }
                catch (Exception e)
                {
                    Log.d("smart gallery","smart gallery");
                }
            }
            else
            {
                // Before KitKat, GPS is the fallback when the network has no fix; only with
                // neither fix are providers checked, GPS first, so at most one alert shows.
                if(settings.lastKnownLocation==null)
                {
                    settings.lastKnownLocation = settings.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if(settings.lastKnownLocation==null)
                {
                    if(!settings.gpsLockHelper.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                    {
                        settings.gpsLockHelper.showGpsDisabledAlert();
                    }
                    else if(!settings.gpsLockHelper.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                    {
                        settings.gpsLockHelper.showNetworkDisabledAlert();
                    }
                }
            }
        }
    }
}
