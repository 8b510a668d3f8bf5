/*
 * Walks the app's start path as a device would, from the launcher activity through each activity
 * that the current screen starts. Each screen is fully set up and the main looper is idled five
 * seconds so delayed starts, such as a splash timer, fire before the next started intent is read.
 * The walk stops at the first screen that starts nothing, and that screen's visible texts are
 * printed.
 */
package best.live_wallpapers.smart_gallery_gps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part of a start: launches the app's launcher activity, lets time pass, follows each
 * screen it opens and prints the screen it reaches with that screen's texts.
 * Run: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The class name comes from the intent's component, and asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("screen: " + type.getSimpleName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            // A null result means this screen started nothing within the idle time, which ends the
            // walk with screen as the last one reached.
            intent = shadowOf(screen).getNextStartedActivity();
        }
        printTexts(screen.getWindow().getDecorView());
    }

    /**
     * Depth-first over the view tree; only TextViews that are shown and have non-empty text are
     * printed, but children of hidden groups are still visited.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
