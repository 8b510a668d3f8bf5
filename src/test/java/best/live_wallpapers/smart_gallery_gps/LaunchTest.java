/*
 * These Robolectric tests cover launching and the setup screens. The splash waits, then opens the
 * welcome pages, the gallery or the unlock screen, chosen by the welcome flag and by the current
 * fix against the stored lock point and distance. The haversine distance is checked with known
 * values. Setup is followed in order: lock-free area, picture pattern, recovery details.
 * Preferences are seeded with later and fix, screens are started with the Trip folder list, and
 * each test checks the next intent, stored preferences, dialogs and toasts.
 */
package best.live_wallpapers.smart_gallery_gps;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import best.live_wallpapers.smart_gallery_gps.emailclass.Email_Enter_Screen;
import best.live_wallpapers.smart_gallery_gps.gpsclass.Gps_Lock_Set_Activity;
import best.live_wallpapers.smart_gallery_gps.lock.Images_Lock_Set;
import best.live_wallpapers.smart_gallery_gps.lock.Images_Unlock_Activity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    private static ArrayList<String> folders() {
        // There is a single hidden folder, created on disk, so the gallery has exactly one item to
        // list.
        return new ArrayList<>(Arrays.asList(softref("Trip").getAbsolutePath()));
    }

    private static Activity launch() {
        // Robolectric's uptime advances only through idle. The loop runs in 100 ms steps for up to
        // 10 s, and the 3.8 s check fails any splash that moves on too early.
        long t0 = SystemClock.uptimeMillis();
        Activity splash = start(Splash_Activity_Gallery_Gps.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        while (!splash.isFinishing() && SystemClock.uptimeMillis() - t0 < 10000) {
            idle(100);
        }
        assertTrue(splash.isFinishing());
        assertTrue(SystemClock.uptimeMillis() - t0 >= 3800);
        return splash;
    }

    private static void later(double latLock, double longLock, String distance) {
        // Marks the welcome pages as seen and stores the lock point and distance as strings, the
        // way the setup screens save them, for example "48.0" and "500".
        prefs().edit().putBoolean("welcome_Screen_Shown", true).putString("lat_lock", "" + latLock)
                .putString("long_lock", "" + longLock).putString("distance_lock", distance).commit();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent with(Class<?> type) {
        return new Intent(app(), type).putStringArrayListExtra("FOLDERS_KEY_", folders());
    }

    private static EditText field() {
        return (EditText) shadowOf(dialog()).getView();
    }

    private static void tap(GridView grid, int... positions) {
        // GridView has children only after layout, so it is measured and laid out at 600 x 3000
        // px. The tapped positions then exist as children, and child p is position p.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 3000);
        for (int p : positions) {
            // The item id passed is the position itself.
            grid.performItemClick(grid.getChildAt(p), p, p);
        }
        idle(10);
    }

    private static int colour(GridView grid, int position) {
        View cell = grid.getChildAt(position).findViewById(R.id.llayoutforbgid);
        // The colour sits on the inner llayoutforbgid layout of the cell as a ColorDrawable, not
        // on the cell view.
        return ((ColorDrawable) cell.getBackground()).getColor();
    }

    private static Images_Lock_Set lockScreen() {
        Images_Lock_Set screen = start(Images_Lock_Set.class, with(Images_Lock_Set.class));
        // The pattern screen opens with a dialog, and its positive button is pressed before the
        // grid is used.
        press(BUTTON_POSITIVE);
        return screen;
    }

    /** The splash waits 3 s plus its back animation, then the six welcome pages lead to the lock setup with the folders. */
    @Test
    public void firstLaunchShowsWelcomePagesThenLockSetup() throws Exception {
        ArrayList<String> folders = folders();
        // A fix is present, but with no welcome flag stored the splash still goes to the welcome
        // pages.
        fix(0.001, 0);
        App_Discription_Screen welcome = (App_Discription_Screen) follow(launch());
        // Viewing the welcome pages does not set the flag; only saving the recovery details does,
        // as a later test shows.
        assertFalse(prefs().contains("welcome_Screen_Shown"));
        assertEquals(6, welcome.viewPager.getAdapter().getCount());
        View next = welcome.findViewById(R.id.welcome_next);
        // Each Next advances one page and starts nothing. Next on the sixth page opens the GPS
        // setup and finishes the welcome screen.
        for (int page = 1; page < 6; page++) {
            next.performClick();
            idle(10);
            assertEquals(page, welcome.viewPager.getCurrentItem());
        }
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        next.performClick();
        Gps_Lock_Set_Activity lockSet = (Gps_Lock_Set_Activity) follow(welcome);
        assertTrue(welcome.isFinishing());
        assertEquals(folders, lockSet.getIntent().getStringArrayListExtra("FOLDERS_KEY_"));
    }

    /** A later launch inside the lock free area opens the gallery's folder view. */
    @Test
    public void laterLaunchInsideLockFreeAreaOpensGalleryFolders() throws Exception {
        ArrayList<String> folders = folders();
        later(48.0, 11.0, "500");
        // 0.001° of latitude is about 111 m, well inside the 500 m area.
        fix(48.001, 11.0);
        GalleryMain gallery = (GalleryMain) follow(launch());
        assertTrue(gallery.getIntent().getBooleanExtra("IS_FOLDER_MODE_KEY", false));
        // folderPaths is static, so it reflects the list of the gallery opened last.
        assertEquals(folders, GalleryMain.folderPaths);
        assertEquals(1, gallery.items.size());
        assertNotEquals(View.VISIBLE, gallery.emptyView.getVisibility());
    }

    /** With no fix, or a fix outside the area, a later launch opens the unlock screen. */
    @Test
    public void laterLaunchWithoutFixOrOutsideAreaOpensUnlock() throws Exception {
        ArrayList<String> folders = folders();
        later(48.0, 11.0, "500");
        // With no fix at all the unlock screen opens.
        assertEquals(Images_Unlock_Activity.class, classOf(shadowOf(launch()).getNextStartedActivity()));
        // 0.01° of latitude is about 1.1 km, outside the 500 m area.
        fix(48.01, 11.0);
        Intent intent = shadowOf(launch()).getNextStartedActivity();
        assertEquals(Images_Unlock_Activity.class, classOf(intent));
        assertEquals(folders, intent.getStringArrayListExtra("FOLDERS_KEY_"));
    }

    /** The lock free area includes its edge: exactly distance_lock away opens the gallery, a hair more locks. */
    @Test
    public void lockFreeAreaBoundaryIsIncluded() {
        fix(48.003, 11.002);
        // Storing the distance itself as the limit means only an inclusive comparison opens the
        // gallery. nextDown, the largest double below it, must lock.
        double edge = Splash_Activity_Gallery_Gps.distance(48.003, 11.002, 48.0, 11.0);
        later(48.0, 11.0, String.valueOf(edge));
        assertEquals(GalleryMain.class, classOf(shadowOf(launch()).getNextStartedActivity()));
        later(48.0, 11.0, String.valueOf(Math.nextDown(edge)));
        assertEquals(Images_Unlock_Activity.class, classOf(shadowOf(launch()).getNextStartedActivity()));
    }

    /** Haversine in metres: one degree on the equator, and a degree of longitude shrinking with latitude. */
    @Test
    public void distanceIsHaversineInMetres() {
        // On the 6371 km sphere these values imply, one degree is 6371000 × π / 180 ≈ 111195 m. At
        // 60° latitude a degree of longitude is about cos 60° = 0.5 times that, ≈ 55597 m.
        assertEquals(111195, Splash_Activity_Gallery_Gps.distance(0, 0, 1, 0), 1);
        assertEquals(111195, Splash_Activity_Gallery_Gps.distance(0, 0, 0, 1), 1);
        assertEquals(55597, Splash_Activity_Gallery_Gps.distance(60, 0, 60, 1), 2);
        assertEquals(0, Splash_Activity_Gallery_Gps.distance(48, 11, 48, 11), 0);
    }

    /** The lock button asks for metres; OK stores the fix and distance and opens the pattern setup. */
    @Test
    public void lockFreeAreaStoresFixAndDistance() throws Exception {
        // 48.5 and 11.25 are exact doubles, so they are stored as the strings "48.5" and "11.25".
        fix(48.5, 11.25);
        Gps_Lock_Set_Activity screen = start(Gps_Lock_Set_Activity.class, with(Gps_Lock_Set_Activity.class));
        screen.findViewById(R.id.nextingpsid).performClick();
        idle(10);
        assertEquals("Lock Free Area", shadowOf(dialog()).getTitle());
        field().setText("250");
        press(BUTTON_POSITIVE);
        assertEquals("Lock Activated To this Position", toast());
        assertEquals("48.5", prefs().getString("lat_lock", null));
        assertEquals("11.25", prefs().getString("long_lock", null));
        assertEquals("250", prefs().getString("distance_lock", null));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Images_Lock_Set.class, classOf(intent));
        assertEquals(folders(), intent.getStringArrayListExtra("FOLDERS_KEY_"));
        // OK also opens Images_Lock_Set with the same folder list and finishes the GPS screen.
        assertTrue(screen.isFinishing());
    }

    private static void confirmDistance(Gps_Lock_Set_Activity screen, String metres) {
        screen.findViewById(R.id.nextingpsid).performClick();
        idle(10);
        field().setText(metres);
        press(BUTTON_POSITIVE);
        // Without a fix, OK leads to a Location Error dialog instead of storing the point.
        assertEquals("Location Error!!", shadowOf(dialog()).getTitle());
    }

    /** Errors: no fix asks first: Wait shows the tracker's alert and stores nothing, Continue goes on without a lock point; no distance says so. */
    @Test
    public void lockFreeAreaWithoutFixOrDistanceWarns() {
        Gps_Lock_Set_Activity screen = start(Gps_Lock_Set_Activity.class, with(Gps_Lock_Set_Activity.class));
        confirmDistance(screen, "250");
        // The test has not pressed Location Error's buttons at this point, so nothing is started
        // yet.
        assertNull(shadowOf(screen).getNextStartedActivity());
        press(BUTTON_NEGATIVE);
        assertEquals("LOCATION ERROR", shadowOf(dialog()).getTitle());
        // After Continue, a blank distance only toasts. Nothing is stored, no screen starts, and
        // the screen stays open.
        confirmDistance(screen, " ");
        press(BUTTON_POSITIVE);
        assertEquals("Please Enter Distance", toast());
        assertFalse(prefs().contains("lat_lock") || prefs().contains("distance_lock"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        confirmDistance(screen, "250");
        // Continue with 250 stores only the distance, with no lock point, and moves on to the
        // pattern setup.
        press(BUTTON_POSITIVE);
        assertTrue(toast().startsWith("Lock Not Set !!"));
        assertFalse(prefs().contains("lat_lock"));
        assertEquals("250", prefs().getString("distance_lock", null));
        assertEquals(Images_Lock_Set.class, classOf(shadowOf(screen).getNextStartedActivity()));
        assertTrue(screen.isFinishing());
    }

    /** Three taps colour red, blue, green; Refresh starts over; OK stores the pattern, then the e-mail setup. */
    @Test
    public void picturePatternIsSavedThenRecoverySetupOpens() {
        Images_Lock_Set screen = lockScreen();
        GridView grid = screen.findViewById(R.id.gridView);
        tap(grid, 0);
        // Refresh drops the earlier tap, so the next three taps alone make the pattern.
        shadowOf(screen).clickMenuItem(R.id.refresh);
        tap(grid, 4, 8, 13);
        assertEquals("Save Password(Pattern) -  Activated out of LOCK FREE AREA", shadowOf(dialog()).getTitle());
        // The dialog shows positions one-based: taps on 4, 8 and 13 read '5' '9' '14'.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("('5' '9' '14')"));
        press(BUTTON_NEGATIVE);
        // No stores nothing and starts no screen, and the grid accepts a new pattern afterwards.
        assertNull(shadowOf(screen).getNextStartedActivity());
        tap(grid, 2, 7, 14);
        assertEquals(Color.rgb(255, 0, 0), colour(grid, 2));
        assertEquals(Color.rgb(0, 0, 255), colour(grid, 7));
        assertEquals(Color.rgb(0, 255, 0), colour(grid, 14));
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("('3' '8' '15')"));
        press(BUTTON_POSITIVE);
        // lock_numbr joins the zero-based positions without a separator, so "2714" stands for 2, 7
        // and 14. lock_length is its character count, 4, not the number of taps.
        assertEquals("2714", prefs().getString("lock_numbr", null));
        assertEquals(4, prefs().getInt("lock_length", 0));
        assertEquals(Arrays.asList(3, 8, 15), Arrays.asList(prefs().getInt("lock_0", 0),
                prefs().getInt("lock_1", 0), prefs().getInt("lock_2", 0)));
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Email_Enter_Screen.class, classOf(intent));
        assertEquals(folders(), intent.getStringArrayListExtra("FOLDERS_KEY_"));
    }

    /** Save needs e-mail and answer; then it stores the recovery details and the welcome flag and opens the gallery. */
    @Test
    public void recoveryDetailsAreSavedThenGalleryOpens() throws Exception {
        Email_Enter_Screen screen = start(Email_Enter_Screen.class, with(Email_Enter_Screen.class));
        EditText email = screen.findViewById(R.id.emaileditText);
        EditText answer = screen.findViewById(R.id.securityedittxtid);
        View save = screen.findViewById(R.id.saveemailid);
        // An empty e-mail is refused first, then the missing answer. The welcome flag stays unset
        // while either check fails.
        save.performClick();
        assertEquals("Please Enter Valid Mail Address", String.valueOf(email.getError()));
        // The surrounding spaces are trimmed before the address is stored.
        email.setText(" me@example.com ");
        save.performClick();
        assertEquals("Please Enter Your Answer", String.valueOf(answer.getError()));
        assertFalse(prefs().contains("welcome_Screen_Shown"));
        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(2);
        // Idling lets the spinner's selection callback run. Position 2 stores its question text,
        // trailing space included, plus the index 2.
        idle(100);
        answer.setText("Rex");
        save.performClick();
        assertEquals("me@example.com", prefs().getString("email_String", null));
        assertEquals("Your Fav Player ", prefs().getString("seq_qtn", null));
        assertEquals(2, prefs().getInt("seq_qtn_place", -1));
        assertEquals("Rex", prefs().getString("seq_qtn_ans", null));
        // Saving the recovery details is what sets the welcome flag, so later launches skip the
        // welcome pages.
        assertTrue(prefs().getBoolean("welcome_Screen_Shown", false));
        GalleryMain gallery = (GalleryMain) follow(screen);
        assertTrue(gallery.getIntent().getBooleanExtra("IS_FOLDER_MODE_KEY", false));
        assertEquals(folders(), GalleryMain.folderPaths);
    }

    /** Reason recentapps leaves the screen (cancel does nothing); the home key finishes it. */
    @Test
    public void homeKeyFinishesPatternSetup() {
        Images_Lock_Set screen = lockScreen();
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        // Idling delivers the broadcast to the screen's receiver before the check.
        idle(10);
        assertFalse(screen.isFinishing());
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(10);
        assertTrue(screen.isFinishing());
    }
}
