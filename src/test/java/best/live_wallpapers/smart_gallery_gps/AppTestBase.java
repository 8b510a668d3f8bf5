/*
 * These are static Robolectric helpers shared by the test classes. They reach the application and
 * its preference file. They run due work on the main looper, start screens through their full
 * lifecycle and follow the intent a screen started. They press buttons on the newest alert dialog,
 * read the newest toast, and place folders, photos and location fixes where the app looks for
 * them.
 */
package best.live_wallpapers.smart_gallery_gps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: the app's preferences, its storage, time, screens, dialogs and fixes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        // This is the same file name the app's screens use, so tests can seed and check exactly
        // what those screens read.
        return app().getSharedPreferences("mypreferences_for_gps", Context.MODE_PRIVATE);
    }

    static void idle(long millis) {
        // This runs the main looper's tasks due within the given time and moves its clock forward.
        // For example, idle(100) lets work posted with short delays run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives create, start, post-create, resume and visible, so the views and listeners
        // exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The screen the given one started last, started in its turn; fails when there is none. */
    static Activity follow(Activity from) throws Exception {
        // getNextStartedActivity takes the intent off the queue, so a second call sees the next
        // intent started, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        // The class name is read from the intent's component, so an intent without an explicit
        // component cannot be followed.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(int button) {
        dialog().getButton(button).performClick();
        // A short idle lets the dismissal and anything the click posted run before the test checks
        // the result.
        idle(100);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static File softref(String folder) {
        // Hidden folders sit under .softref on external storage, and softref("") returns that root
        // itself, created if needed.
        File dir = new File(Environment.getExternalStorageDirectory(), ".softref/" + folder);
        dir.mkdirs();
        return dir;
    }

    /** A real PNG (one of the app's lock pictures) written as dir/name. */
    static File photo(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // Files.copy throws if the target already exists, so each name can be written only once
        // per test. The source path is resolved from the test run's working directory.
        Files.copy(Paths.get("src/main/res/drawable/x1.png"), file.toPath());
        return file;
    }

    /** Makes lat/lng the last known fix of the GPS and network providers. */
    static void fix(double lat, double lng) {
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // Both providers get the same fix, so the result does not depend on which provider the app
        // asks.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
    }
}
