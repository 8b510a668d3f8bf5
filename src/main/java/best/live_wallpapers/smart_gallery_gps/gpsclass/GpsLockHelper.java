/*
 * Reads a one-off location from the platform LocationManager and shows the alerts that send the
 * user to settings when location is off. The class extends Service but is built directly with a
 * context, and its constructor calls getLocation at once. That context hosts the dialogs, and the
 * settings click listeners start activities from it. The listener callbacks are empty, so the
 * updates it registers never change its fields: latitude and longitude come from last-known fixes
 * or are written in from outside. stopUpdates must be called to remove the registration.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class GpsLockHelper extends Service implements LocationListener {

    /**
     * locationEnabled is set only by getLocation and read through isLocationEnabled.
     */
    boolean gpsEnabled=false,networkEnabled=false,locationEnabled=false;
    Location location ;
    public LocationManager locationManager;
    public double latitude;
    public double longitude;
    /**
     * Must be an activity context for the alerts below to be shown.
     */
    final Context context;

    public GpsLockHelper(Context context) {
        this.context = context;
        getLocation();
    }
    /**
     * Tries the network provider first, registering for updates every 60000 ms or 10 m and reading
     * its last fix; GPS is tried only if it is on and the network step gave no fix. For example,
     * with both providers on and a cached network fix, GPS is never registered.
     */
    public Location getLocation(){
        try{
            locationManager=(LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled=locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled=locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off, nothing is registered and locationEnabled keeps its earlier
            // value.
            if(!gpsEnabled && !networkEnabled){
                Log.d("smart gallery","smart gallery");
            }
            else
            {
                locationEnabled = true;
                if(networkEnabled){
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L,
                            10.0F, this);
                    Log.d("Network","Network");
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
                // If this returns null --- only then goes for gps manager
                if(gpsEnabled && location == null){
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 10.0F, this);
                    Log.d("GPS Enabled","GPS Enabled");
                    if (locationManager != null) {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                    }
                }
            }
            }
        catch(Exception e){
            // Any exception, including a missing location permission, is printed, counts as
            // location not enabled, and the method then returns whatever location holds.
            e.printStackTrace();
            locationEnabled = false;
            }

        return location;
    }

    /**
     * Refreshes the cached value from location when there is one, so a latitude written straight
     * into the field, as Gps_Lock_Set_Activity does, is returned only while location is null.
     */
    public double getLatitude(){
        if(location != null){
            latitude = location.getLatitude();
            }
        // return latitude
        return latitude;
        }

    /**
     * Same rule as getLatitude, applied to the longitude field.
     */
    public double getLongitude(){
        if(location != null){
            longitude = location.getLongitude();
        }
        // return longitude
        return longitude;
    }

    /**
     * Removes the updates that getLocation requested; the owner calls it before it drops this
     * helper.
     */
    public void stopUpdates(){
        locationManager.removeUpdates(this);
    }

    /**
     * True when either provider was enabled at getLocation time, even if no fix was found, and
     * reading it did not fail.
     */
    public boolean isLocationEnabled(){
        return this.locationEnabled ;
    }

    /**
     * Not cancelable, so the user can only leave through its single button, which opens the
     * location source settings.
     */
    public void showGpsDisabledAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("GPS IS NOT ENABLED");
        alertDialog.setMessage("Please Enable GPS to proceed..");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Location Settings", new LocationSettingsClickListener(this));
        alertDialog.show();
    }

    public void showNetworkDisabledAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("NETWORK CHECK");
        // KITKAT is API level 19; from there on the message points to high accuracy mode, and
        // below it to Wi-Fi and mobile network location access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alertDialog.setMessage("Please Ensure that you have enabled High accuracy location mode in Location access settings");
        }
        else{
            alertDialog.setMessage("Please Ensure that you have enabled access for Wi-Fi & mobile network location in Location access settings");
        }

        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Network Access Settings", new NetworkSettingsClickListener(this));
        alertDialog.show();
    }

    public void showLocationErrorAlert(){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle("LOCATION ERROR");
        alertDialog.setMessage("Unable to get exact Location using GPS.. Please try enabling your network ( WIFI/Mobile Network) in settings");
        alertDialog.setCancelable(false);
        // Settings opens the general settings screen, while the other two alerts open the location
        // source settings; the negative button is handled by DialogTrackerCancelListener.
        alertDialog.setPositiveButton("Settings", new GeneralSettingsClickListener(this));
        alertDialog.setNegativeButton("Cancel and Proceed", new DialogTrackerCancelListener(this));
        alertDialog.show();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
