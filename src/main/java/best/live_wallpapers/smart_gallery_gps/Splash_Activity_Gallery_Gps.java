/*
 * Launch screen logic. onCreate reads the saved lock latitude, longitude and distance and the
 * welcome flag from shared preferences. It seeds the current coordinates from a cached location
 * fix and subscribes to further fixes. It then starts the logo animation and schedules
 * SplashRunnable for 3000 ms later. onResume sets up the shared image loader and lists the
 * .softref entries. startBackAnimation hands the end of the exit animation to
 * SplashAnimationListener, and openMainScreen starts the gallery in folder mode and closes this
 * screen.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import best.live_wallpapers.smart_gallery_gps.config.ImageLoaderHolder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.ArrayList;

/**
 * Launch screen. It reads the saved lock, takes a location fix and plays the logo animation, then
 * after three seconds plays it back and routes to the welcome screen, the gallery or the unlock
 * screen.
 */
public class Splash_Activity_Gallery_Gps extends Activity implements
		LocationListener {
	private Animation animation;
	private ImageView logoImage;
	private TextView trackText;
	private TextView proText;
	LocationManager locationManager;
	Location lastKnownLocation;
	ArrayList paths;
	double latitude;
	double longitude;
	String provider;
	double latLock;
	double longLock;
	double distanceLock;
	Boolean welcomeShown;
	SharedPreferences preferences;

	/**
	 * Great-circle distance in meters by the haversine formula, on a sphere of radius 6371 km.
	 * Example: two points 0.01 degrees of latitude apart on one meridian give an angle of about
	 * 0.0001745 rad, and 6371 × 0.0001745 × 1000 ≈ 1112 m.
	 */
	public static float distance(double startLat, double startLng, double endLat, double endLng) {

		// Inside this method, the local R shadows the resource class R.
		final int R = 6371; // Radius of the earth

		Double latDistance = Math.toRadians(endLat - startLat);
		Double lonDistance = Math.toRadians(endLng - startLng);
		Double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
				+ Math.cos(Math.toRadians(startLat)) * Math.cos(Math.toRadians(endLat))
				* Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
		Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		// The float cast keeps about seven significant digits.
		float distance =  (float) (R * c * 1000); // convert to meters

		return distance;
	}

	final void openMainScreen(ArrayList folderPaths) {
		Intent intent = new Intent(Splash_Activity_Gallery_Gps.this, GalleryMain.class);
		intent.putStringArrayListExtra("FOLDERS_KEY_",folderPaths);
		intent.putExtra("IS_FOLDER_MODE_KEY", true);
		startActivity(intent);
		// finish removes the splash from the back stack, so going back from the gallery does not
		// return here.
		finish();
	}

	private void startLogoAnimation() {

		animation = AnimationUtils.loadAnimation(this, R.anim.logo_animation);
		logoImage.startAnimation(animation);
		animation = AnimationUtils.loadAnimation(this,
				R.anim.app_name_animation);
		trackText.startAnimation(animation);
		animation = AnimationUtils.loadAnimation(this, R.anim.pro_animation);
		proText.startAnimation(animation);

	}
	
	final void continueLaunch() {
		startBackAnimation();
	}

	final void startBackAnimation() {

		animation = AnimationUtils.loadAnimation(this, R.anim.logo_animation_back);
		logoImage.startAnimation(animation);
		animation = AnimationUtils.loadAnimation(this,
				R.anim.app_name_animation_back);
		trackText.startAnimation(animation);
		animation = AnimationUtils.loadAnimation(this, R.anim.pro_animation_back);
		proText.startAnimation(animation);
		
		// The listener sits on the last of the three animations, the pro text's, so the end of
		// that one drives what happens next.
		animation.setAnimationListener(new SplashAnimationListener(this));

	}
	
	public ArrayList listSoftRefFiles() {
		ArrayList fileWrapper = new ArrayList();
		// Paths of the entries in .softref on external storage; the list is empty when that
		// directory does not exist or cannot be read.
		File softRef = new File(Environment.getExternalStorageDirectory(), ".softref");
		if (softRef.isDirectory()) {
			// listFiles also returns subdirectories, in no guaranteed order, so both kinds of
			// entry end up in the list.
			File []files = softRef.listFiles();
			for (int i = 0; files != null && i < files.length; i++) {
				fileWrapper.add(files[i].getAbsolutePath());
			}
		}
		return fileWrapper;
		
	}
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_layout_gallery_gps);
		logoImage = (ImageView) findViewById(R.id.logo_img);
		trackText = (TextView) findViewById(R.id.track_txt);
		proText = (TextView) findViewById(R.id.pro_txt);

		SharedPreferences prefs = getSharedPreferences("mypreferences_for_gps",
				MODE_PRIVATE);
		// Defaults apply when nothing was saved: a distance of 1000.0 and a lock point of 0.0,
		// 0.0. A stored value that is not a number makes parseDouble throw NumberFormatException.
		String distancelock = prefs.getString("distance_lock", "1000.0");
		String lat_lock = prefs.getString("lat_lock", "00");
		String long_lock = prefs.getString("long_lock", "00");

		distanceLock = Double.parseDouble(distancelock);
		latLock = Double.parseDouble(lat_lock);
		longLock = Double.parseDouble(long_lock);
		
		preferences = getSharedPreferences("mypreferences_for_gps",
				MODE_PRIVATE);
		welcomeShown = preferences.getBoolean("welcome_Screen_Shown", false);

		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		provider = locationManager.getBestProvider(criteria, true);
		lastKnownLocation = locationManager
				.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (lastKnownLocation == null) {
			lastKnownLocation = locationManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}

		// A cached fix is applied at once. Updates are then requested from the same provider, with
		// a minimum of 1 ms and 1 meter between them.
		if (lastKnownLocation != null) {
			onLocationChanged(lastKnownLocation);

			locationManager.requestLocationUpdates(
					lastKnownLocation.getProvider(), 1, 1.0f, this);
		} else if(welcomeShown==false){
			Toast.makeText(getApplicationContext(), "GPS Not Enabled",
					Toast.LENGTH_SHORT).show();
		}

		// The entry animation runs only on first creation, not after a recreation, while the 3000
		// ms callback is posted every time.
		if (savedInstanceState == null) {
			startLogoAnimation();
		}

		new Handler().postDelayed(new SplashRunnable(this), 3000);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume rebuilds the image loader configuration and relists the .softref entries, so
		// paths reflects the directory as of the latest resume.
		paths=null;
		
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).
																					defaultDisplayImageOptions(ImageLoaderHolder.displayOptions).
																					build();
		ImageLoader.getInstance().init(config);

		paths = listSoftRefFiles();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the updates that onCreate requested from the cached fix's provider.
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		// Only the coordinates are kept; each fix replaces the previous latitude and longitude.
		latitude = location.getLatitude();
		longitude = location.getLongitude();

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
