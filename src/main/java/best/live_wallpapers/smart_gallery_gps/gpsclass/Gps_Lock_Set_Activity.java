/*
 * Obtains the device location for the GPS lock screen from two sources: a GpsLockHelper on the
 * platform LocationManager, and a Google Play services client using the fused location and
 * settings APIs. onCreate builds the helper, the client, the request and the settings request. It
 * then either asks the settings API whether high-accuracy location is available (KitKat and above)
 * or checks the platform's last fixes and providers itself. Location arriving through the client
 * is copied into the helper's public latitude and longitude. The client connects in onStart and
 * disconnects in onStop, fused updates stop in onPause, and the helper's updates are removed in
 * onDestroy.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import best.live_wallpapers.smart_gallery_gps.R;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Gps_Lock_Set_Activity extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener {

    /**
     * Last fix read straight from the platform LocationManager; the pre-KitKat checks show alerts
     * only while it is null.
     */
    Location lastKnownLocation;
    /**
     * Newest fused location, set by onConnected, onLocationChanged or a restored bundle, and saved
     * across recreation.
     */
    protected Location currentLocation;
    GpsLockHelper gpsTracker;
    LocationManager locationManager;
    ConnectivityManager connectivityManager;
    String provider;
    protected String lastUpdatedTime;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ImageView nextButton;
    ArrayList folders;
    ProgressDialog progressDialog;
    double latitude,longitude;
    /**
     * Counts onResume calls so that the first one, which directly follows onCreate's own check,
     * skips the settings recheck.
     */
    int resumeCount=0;
    // Google client to interact with Google API
    protected GoogleApiClient googleApiClient;
    // Location request settings used for location updates
    protected LocationRequest locationRequest;
    protected LocationSettingsRequest settingsRequest;
    /**
     * Boxed flag, set false in onCreate before the bundle can restore it; onResume restarts
     * updates only while it is true.
     */
    protected Boolean requestingUpdates;

    /**
     * Reads back only the keys that onSaveInstanceState wrote, each only if present, then pushes a
     * restored location into the helper; gpsTracker must already exist, which is why onCreate
     * builds it first.
     */
    private void restoreValuesFromBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.keySet().contains("requesting-location-updates")) {
                requestingUpdates = savedInstanceState.getBoolean("requesting-location-updates");
            }
            if (savedInstanceState.keySet().contains("location")) {
                currentLocation = savedInstanceState.getParcelable("location");
            }
            if (savedInstanceState.keySet().contains("last-updated-time-string")) {
                lastUpdatedTime = savedInstanceState.getString("last-updated-time-string");
            }
            updateValues();
        }
    }

    private void updateValues() {
        // Copy the restored location to the tracker
        copyLocationToTracker();
     }

    /**
     * Does nothing when there is no location, so the helper keeps whatever coordinates it read
     * itself.
     */
    private void copyLocationToTracker() {
        if( currentLocation!= null) {
            gpsTracker.latitude = currentLocation.getLatitude();
            gpsTracker.longitude = currentLocation.getLongitude();
        }
     }

    @Override
    public void onConnectionSuspended(int i) {
    }


    @Override
    public void onLocationChanged(Location location) {
        // Each fused update replaces the location, stamps the time in the default locale's time
        // format and copies the coordinates into the helper.
        currentLocation = location;
        lastUpdatedTime = DateFormat.getTimeInstance().format(new Date());
        copyLocationToTracker();
     }


    @Override
    public void onConnected(Bundle bundle) {
        // Only take the last known location when none was restored or received yet
        if(currentLocation == null) {
            // getLastLocation can return null when no fix is cached, and copyLocationToTracker
            // then leaves the helper unchanged.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            lastUpdatedTime = DateFormat.getTimeInstance().format(new Date());
            copyLocationToTracker();
        }
     }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
     }

    @Override
    public void onResult(LocationSettingsResult locationSettingsResult) {
        handleSettingsResult(locationSettingsResult);
    }

    /**
     * Only SUCCESS and RESOLUTION_REQUIRED act; for the latter, request code 1 must match the case in
     * onActivityResult.
     */
    public void handleSettingsResult(LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                startLocationUpdates();
                break;
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                try {
                    // Show the dialog, and check the result in onActivityResult().
                    status.startResolutionForResult(Gps_Lock_Set_Activity.this, 1);
                } catch (IntentSender.SendIntentException e) {
                    // If the resolution cannot be launched, the failure is only logged and no
                    // updates start.
                    Log.d("smart gallery","smart gallery");
                }
                break;
            // Other codes, such as a settings change that cannot be resolved, start nothing and
            // show nothing.
            default:
                break;
        }
        return;
    }

    /**
     * Connection and failure callbacks both go to this activity; the client is only built here and
     * connects in onStart.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    /**
     * Sets up the location request: 10 second interval, 5 second fastest interval
     * and high accuracy priority.
     */
    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Must run after createLocationRequest, because the settings request is built from the
     * locationRequest held at this moment.
     */
    protected void buildLocationSettingsRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
    }

    protected void checkLocationSettings() {
        // The answer arrives through onResult on this activity, which passes it to
        // handleSettingsResult.
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient,settingsRequest).setResultCallback(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the settings resolution dialog; only RESULT_OK starts updates, so
        // declining it leaves the activity without fused updates.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        startLocationUpdates();
                        break;
                }
                break;
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gps_lock_set_activity);
        if(getSupportActionBar() != null){
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#212d2d")));
            }
            catch (Exception nope){
                Log.d("smart gallery","smart gallery");
            }
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait ...");
        progressDialog.setMessage("Getting your Location....");
        progressDialog.setCancelable(false);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras is dereferenced directly.
        folders = extras.getStringArrayList("FOLDERS_KEY_");
        nextButton = (ImageView)findViewById(R.id.nextingpsid);
        connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Building the helper already queries the platform providers and registers it for updates,
        // which onDestroy removes.
        gpsTracker = new GpsLockHelper(this);
        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // Take the network provider's last location first
        Criteria criteria = new Criteria();
        provider = locationManager.getBestProvider(criteria,true);
        lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Defaults are set before the restore, so saved values, when present, overwrite them.
        requestingUpdates = false;
        lastUpdatedTime = "";
        // Checking for the Saved Instance State and restoring the values
        restoreValuesFromBundle(savedInstanceState);
        // For fetching the location build api clients
        buildGoogleApiClient();
        createLocationRequest();
        buildLocationSettingsRequest();
        // Any exception from the settings check is logged, and the screen carries on without an
        // alert.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On KitKat and above, check the location settings through the settings API
            try{
            checkLocationSettings();}
            catch (Exception e){
                Log.d("smart gallery","smart gallery");
            }
        } else{
            // Fall back to the last GPS location and prompt for disabled providers
            if(lastKnownLocation == null) {
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
            // Alerts appear only when there is no fix at all: the GPS alert when GPS is off,
            // otherwise the network alert when the network provider is off, and nothing when both
            // are on.
            if(lastKnownLocation == null){
                if(!gpsTracker.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    gpsTracker.showGpsDisabledAlert();
                }
                // This condition exists to cross check against network settings
                else if (!gpsTracker.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    gpsTracker.showNetworkDisabledAlert();
                }
            }
        }
        // Same preferences file that Email_Enter_Screen writes to; the editor is ready before the
        // next button's listener is attached.
        preferences = getSharedPreferences("mypreferences_for_gps", MODE_PRIVATE);
        editor = preferences.edit();
        nextButton.setOnClickListener(new LockButtonListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_fb_new, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same menu handling as Email_Enter_Screen: home acts as back, share opens a chooser and
        // rate opens the store page, and every item still reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.sharefb:
                String shareTitle = getString(R.string.share_title);
                String shareTextNew = getString(R.string.share_text_prefix);
                shareTextNew += getString(R.string.share_text_content);
                Intent shareAPP = new Intent(android.content.Intent.ACTION_SEND);
                shareAPP.setType("text/plain");
                shareAPP.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                shareAPP.putExtra(Intent.EXTRA_TEXT,shareTextNew);
                startActivity(Intent.createChooser(shareAPP, "Share App via"));
                break;
            case R.id.ratefb:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stop location updates while paused
        if (googleApiClient.isConnected()) {
            stopLocationUpdates();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume location updates if they were being requested
        if (googleApiClient.isConnected() && requestingUpdates ) {
            startLocationUpdates();
        }
        // When returning to the activity, check the location settings again
        if(resumeCount>0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try{
                    checkLocationSettings();}
                catch (Exception e){
                    Log.d("smart gallery","smart gallery");
                }
            } else{
                // Same pre-KitKat fallback as onCreate, which lets the alerts reappear when the
                // user returns from a settings screen with location still off.
                if(lastKnownLocation == null) {
                    lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if(lastKnownLocation == null) {
                    if(!gpsTracker.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        gpsTracker.showGpsDisabledAlert();
                    }
                    else if (!gpsTracker.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            gpsTracker.showNetworkDisabledAlert();
                    }
                }
            }
        }
        // Counted after the check, so the first resume after onCreate sees resumeCount 0 and skips
        // it, and the second sees 1 and runs it.
        resumeCount++;
    }

    /**
     * Stores activity data in the Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // requestingUpdates must not be null here, because putBoolean takes a primitive; onCreate
        // gives it false.
        savedInstanceState.putBoolean("requesting-location-updates", requestingUpdates);
        savedInstanceState.putParcelable("location", currentLocation);
        savedInstanceState.putString("last-updated-time-string", lastUpdatedTime);
        super.onSaveInstanceState(savedInstanceState);
     }

    @Override
    protected void onStart() {
        super.onStart();
        // onConnected runs once this connection succeeds; failures reach onConnectionFailed, which
        // does nothing.
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the platform updates that GpsLockHelper registered in its constructor.
        gpsTracker.stopUpdates();
    }

    protected void startLocationUpdates() {
        // This activity is the fused listener, so each update lands in onLocationChanged; the
        // returned status goes to LocationSettingsSuccessCallback.
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this).setResultCallback(new LocationSettingsSuccessCallback(this));
    }

    protected void stopLocationUpdates() {
        // Detaches this activity as the fused listener; the status goes to
        // LocationSettingsFailureCallback.
        LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this).setResultCallback(new LocationSettingsFailureCallback(this));
    }

}
