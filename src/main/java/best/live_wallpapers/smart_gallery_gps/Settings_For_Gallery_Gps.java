/*
 * Settings screen for the GPS lock: it attaches click listeners to three buttons. A Google Play
 * services client keeps a current fused location and copies it into gpsLockHelper's latitude and
 * longitude. onCreate builds the client, a high-accuracy location request and a settings request,
 * then asks whether the device settings satisfy it. onResult starts updates on success or shows
 * the system resolution dialog, whose outcome comes back through onActivityResult. onStart
 * connects the client, onStop disconnects it, onPause removes updates, and saved state carries the
 * location across recreation.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import best.live_wallpapers.smart_gallery_gps.gpsclass.GpsLockHelper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;

import java.text.DateFormat;
import java.util.Date;

public class Settings_For_Gallery_Gps extends AppCompatActivity implements
		GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
		ResultCallback<LocationSettingsResult>, com.google.android.gms.location.LocationListener {
	CloseDialogMonitor closeDialog;
	ImageView addLockButton;
	ImageView changeLockButton;
	ImageView emailChangeButton;
	LocationManager locationManager;
	String provider;
	Location lastKnownLocation;
	GpsLockHelper gpsLockHelper;
	double latitude;
	double longitude;
	protected GoogleApiClient googleApiClient;
	protected LocationRequest locationRequest;
	protected LocationSettingsRequest settingsRequest;
	/**
	 * Saved and restored with the instance state; onResume restarts updates only when this is true
	 * and the client is connected.
	 */
	protected Boolean requestingUpdates;
	protected Location currentLocation;
	protected String lastUpdatedTime;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;

	/**
	 * Each key is read only if present, so a missing key keeps the default that onCreate set just
	 * before: false, or an empty time string. The method ends by pushing any restored location
	 * into gpsLockHelper, which therefore must already exist.
	 */
	private void restoreValuesFromBundle(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			if (savedInstanceState.keySet()
					.contains("requesting-location-updates")) {
				requestingUpdates = savedInstanceState
						.getBoolean("requesting-location-updates");
			}
			if (savedInstanceState.keySet().contains("location")) {
				currentLocation = savedInstanceState.getParcelable("location");
			}
			if (savedInstanceState.keySet().contains("last-updated-time-string")) {
				lastUpdatedTime = savedInstanceState
						.getString("last-updated-time-string");
			}
			updateValues();
		}
	}

	private void updateValues() {
		copyLocationToTracker();
	}

	private void copyLocationToTracker() {
		// With no location yet, gpsLockHelper keeps whatever coordinates it already had.
		if (currentLocation != null) {
			gpsLockHelper.latitude = currentLocation.getLatitude();
			gpsLockHelper.longitude = currentLocation.getLongitude();
		}
	}

	@Override
	public void onConnectionSuspended(int cause) {

	}

	@Override
	public void onLocationChanged(Location location) {
		// Each fused update replaces the current location, stamps the local time of day and copies
		// the coordinates into gpsLockHelper.
		currentLocation = location;
		lastUpdatedTime = DateFormat.getTimeInstance().format(new Date());

		copyLocationToTracker();
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// A location restored from saved state takes priority. Only without one is the client's
		// last known location used, and a null result from it leaves gpsLockHelper unchanged.
		if (currentLocation == null) {
			currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
			lastUpdatedTime = DateFormat.getTimeInstance().format(new Date());

			copyLocationToTracker();
		}

	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {

	}

	@Override
	public void onResult(LocationSettingsResult result) {
		final Status status = result.getStatus();
		// Any status code other than these two starts nothing, so location updates stay off.
		switch (status.getStatusCode()) {
		case CommonStatusCodes.SUCCESS:
			startLocationUpdates();
			break;
		case CommonStatusCodes.RESOLUTION_REQUIRED:
			try {
				// Request code 1 ties this dialog to the case 1 branch of onActivityResult; a
				// failure to send it is only logged.
				status.startResolutionForResult(Settings_For_Gallery_Gps.this, 1);
			} catch (IntentSender.SendIntentException e) {
				Log.d("smart gallery", "smart gallery");

			}
			break;
		}

	}

	/**
	 * The activity itself receives the connection callbacks and failures, and the location
	 * services API is the only API added.
	 */
	protected synchronized void buildGoogleApiClient() {
		googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(LocationServices.API).build();
	}

	protected void createLocationRequest() {
		locationRequest = new LocationRequest();
		// Updates are wanted every 10000 ms, that is every 10 s, but may arrive as often as every
		// 5 s when other requests produce fixes.
		locationRequest.setInterval(10000L);
		locationRequest.setFastestInterval(5000L);
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	}

	/**
	 * The settings request wraps locationRequest, so createLocationRequest has to run first.
	 */
	protected void buildLocationSettingsRequest() {
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
		builder.addLocationRequest(locationRequest);
		settingsRequest = builder.build();
	}

	protected void checkLocationSettings() {
		LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
				settingsRequest).setResultCallback(this);

	}

	void showHighAccuracyPrompt() {
		checkLocationSettings();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1:
			// Only RESULT_OK from the resolution dialog starts updates; a cancel leaves them off.
			switch (resultCode) {
			case RESULT_OK:
				startLocationUpdates();
				break;

			default:
				break;
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_for_gallery_gps);

		if (getSupportActionBar() != null) {
			try {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setHomeButtonEnabled(true);
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor("#212d2d")));

			} catch (Exception e) {
				Log.d("smart gallery", "smart gallery");

			}
		}
		
		

		AdView adView;
		adView = (AdView) this.findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad

		adView.loadAd(new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("6869F23667A557C950E1A0D2C484F89B")
				.build());

		if (((GalleryMain.adShown == false && GalleryMain.adShowCount == 0) || (GalleryMain.adShown == true && GalleryMain.adShowCount > 0))) {
			if (GalleryMain.interstitialAd != null) {
				if (GalleryMain.interstitialAd != null) {

					if (GalleryMain.interstitialAd.isLoaded()) {
						GalleryMain.interstitialAd.show();

					}
				}
			}
		}

		// The buttons are looked up here because click listeners are attached to them further
		// down.
		addLockButton = (ImageView) findViewById(R.id.addlockbtnid);

		emailChangeButton = (ImageView) findViewById(R.id.emailchageid);
		changeLockButton = (ImageView) findViewById(R.id.changeimagelockid);

		// gpsLockHelper is created before restoreValuesFromBundle, which writes into it.
		gpsLockHelper = new GpsLockHelper(this);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		provider = locationManager.getBestProvider(criteria, true);

		requestingUpdates = false;
		lastUpdatedTime = "";
		restoreValuesFromBundle(savedInstanceState);
		buildGoogleApiClient();
		createLocationRequest();
		buildLocationSettingsRequest();
		// Location updates start from the result of this check.
		checkLocationSettings();

		// The cached network fix is preferred; the GPS one is tried only when that is null, and
		// both may be null.
		lastKnownLocation = locationManager
				.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (lastKnownLocation == null) {
			lastKnownLocation = locationManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}

		preferences = getSharedPreferences("mypreferences_for_gps",
				MODE_PRIVATE);
		editor = preferences.edit();

		addLockButton.setOnClickListener(new LockLocationClickListener(this));
		changeLockButton.setOnClickListener(new OpenLockChangeListener(this));
		emailChangeButton.setOnClickListener(new OpenEmailChangeListener(this));

		closeDialog = new CloseDialogMonitor(this);
		closeDialog.setCallback(new SettingsCallback(this));
		closeDialog.register();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.

		getMenuInflater().inflate(R.menu.menu_fb_new, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Uri uri;
		Intent intent;
		// Home goes back, share opens a chooser for a plain text message with a subject, and rate
		// opens the store page in a viewer; the superclass result is returned in every case.
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		case R.id.sharefb:
			String shareContent = getString(R.string.share_text_content);
			String sharePrefix = getString(R.string.share_text_prefix);
			String shareSubject = getString(R.string.share_title);

			Intent sharingIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					shareSubject);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharePrefix
					+ shareContent);
			startActivity(Intent.createChooser(sharingIntent, "Share App via"));

			break;
		case R.id.ratefb:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps");
			intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			break;

		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Removal is attempted only while the client is connected.
		if (googleApiClient.isConnected()) {
			stopLocationUpdates();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (googleApiClient.isConnected()&&requestingUpdates) {
			startLocationUpdates();

		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// These keys match the ones read by restoreValuesFromBundle.
		savedInstanceState.putBoolean("requesting-location-updates",
				requestingUpdates);
		savedInstanceState.putParcelable("location", currentLocation);
		savedInstanceState.putString("last-updated-time-string",
				lastUpdatedTime);
		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// A successful connection leads to onConnected, where the last known location is taken if
		// none was restored.
		googleApiClient.connect();
	}

	@Override
	protected void onStop() {
		super.onStop();
		googleApiClient.disconnect();
	}

	protected void startLocationUpdates() {
		// The activity is the listener, so fixes arrive in onLocationChanged; the pending result
		// goes to GpsEnabledCallback.
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this).setResultCallback(
				new GpsEnabledCallback(this));

	}

	protected void stopLocationUpdates() {
		// Removal uses the same listener instance that startLocationUpdates registered.
		LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this).setResultCallback(
				new GpsDisabledCallback(this));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets go of what onCreate registered.
		closeDialog.unregister();
		gpsLockHelper.stopUpdates();
	}
}
