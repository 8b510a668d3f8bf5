/*
 * Tests the settings screens, the GPS lock screen, the help pages and the share and rate menus by
 * driving real activities under Robolectric and checking what they store in shared preferences,
 * what they toast and which intents they start. The small static helpers build each screen the way
 * the app reaches it: gallery() starts the folder-mode gallery, and open() clicks a button there
 * and follows the activity it starts. move() feeds a simulated fix to the shadow LocationManager,
 * and tracker() reads the helper that a GPS lock screen listens through. The provider state and
 * the preferences are shared state, so each test sets them up before it opens the screens it
 * checks.
 */
package best.live_wallpapers.smart_gallery_gps;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;

import best.live_wallpapers.smart_gallery_gps.adapter.ImageResourceList;
import best.live_wallpapers.smart_gallery_gps.gpsclass.GpsLockHelper;
import best.live_wallpapers.smart_gallery_gps.gpsclass.Gps_Lock_Set_Activity;
import best.live_wallpapers.smart_gallery_gps.lock.DetailsActivity;

import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class SettingsTest extends AppTestBase {
    /**
     * The full store page address that the Rate menu item must open; it is compared as a whole
     * string, so any change in package id or query breaks shareAndRate.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps";

    /**
     * The settings and help screens are reached through this gallery's buttons, with an empty
     * folder list and folder mode on, as the unlock path passes them.
     */
    static Activity gallery() {
        return start(GalleryMain.class, new Intent(app(), GalleryMain.class)
                .putStringArrayListExtra("FOLDERS_KEY_", new ArrayList<String>()).putExtra("IS_FOLDER_MODE_KEY", true));
    }

    /**
     * The click is idled before following, so the activity the button starts is already recorded
     * on the shadow when follow reads it.
     */
    static Activity open(Activity from, int button) throws Exception {
        click(from.findViewById(button));
        return follow(from);
    }

    /**
     * The cast fails with ClassCastException if the settings button ever starts a different
     * activity.
     */
    static Settings_For_Gallery_Gps settings() throws Exception {
        return (Settings_For_Gallery_Gps) open(gallery(), R.id.settings_button);
    }

    static Intent gpsIntent() {
        return new Intent(app(), Gps_Lock_Set_Activity.class).putStringArrayListExtra("FOLDERS_KEY_", new ArrayList<String>());
    }

    static Gps_Lock_Set_Activity gpsLock() {
        return start(Gps_Lock_Set_Activity.class, gpsIntent());
    }

    /** Settings, change lock, change mail and help, each opened as the app opens it. */
    static ArrayList<Activity> screens() throws Exception {
        Settings_For_Gallery_Gps s = settings();
        return new ArrayList<Activity>(Arrays.asList(s, open(s, R.id.changeimagelockid), open(s, R.id.emailchageid),
                open(gallery(), R.id.help_button)));
    }

    static void click(View v) {
        v.performClick();
        idle(100);
    }

    /**
     * Depth-first search of a view tree that returns the first EditText it meets, or null when the
     * tree holds none.
     */
    static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = edit(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /**
     * Types into the first EditText of the shown dialog, then presses the given dialog button, so
     * the dialog must have exactly the field under test first in its tree.
     */
    static void answer(String text, int button) {
        edit(dialog().getWindow().getDecorView()).setText(text);
        press(button);
    }

    static LocationManager lm() {
        return (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Provider, accuracy, time and elapsed realtime are all set so that Location.isComplete holds;
     * listeners registered with the shadow LocationManager receive the fix, and the idle lets
     * their callbacks run.
     */
    static void move(double lat, double lng) {
        Location l = new Location(GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm()).simulateLocation(l);
        idle(100);
    }

    /**
     * Reads the private gpsTracker field by reflection, so renaming that field or changing its
     * type breaks every test that calls this.
     */
    static GpsLockHelper tracker(Gps_Lock_Set_Activity a) throws Exception {
        Field f = Gps_Lock_Set_Activity.class.getDeclaredField("gpsTracker");
        f.setAccessible(true);
        return (GpsLockHelper) f.get(a);
    }

    /**
     * String.valueOf turns a missing key into the text "null", so a joined expectation such as
     * "12.5 77.25 250" also fails when a key was never written.
     */
    static String pref(String key) {
        return String.valueOf(prefs().getAll().get(key));
    }

    // Yes stores the present fix and the distance; a blank distance stores nothing.
    @Test
    public void gpsLockStoresFixAndDistance() throws Exception {
        Settings_For_Gallery_Gps s = settings();
        fix(40, -70);
        click(s.findViewById(R.id.addlockbtnid));
        // A blank distance must be refused before anything is stored, so neither the lock point
        // nor the distance key may exist afterwards.
        answer(" ", BUTTON_POSITIVE);
        assertEquals("Please Enter Distance", toast());
        assertFalse(prefs().contains("lat_lock") || prefs().contains("distance_lock"));
        // The second fix replaces the first, so the stored point must be the later one, joined as
        // latitude, longitude and distance: "12.5 77.25 250".
        fix(12.5, 77.25);
        click(s.findViewById(R.id.addlockbtnid));
        answer("250", BUTTON_POSITIVE);
        assertEquals("12.5 77.25 250", pref("lat_lock") + " " + pref("long_lock") + " " + pref("distance_lock"));
    }

    // The location settings check on both screens, GPS on and off.
    @Test
    public void locationSettingsCheck() throws Exception {
        // With the providers on by default, the GPS screen must not ask for the location settings,
        // so no activity for result is recorded.
        Gps_Lock_Set_Activity on = gpsLock();
        idle(100);
        assertNull(shadowOf(on).getNextStartedActivityForResult());
        Settings_For_Gallery_Gps open = settings();
        idle(100);
        // One simulated fix has to reach both open screens, which shows that each has registered
        // its own updates.
        move(10.5, 20.25);
        assertEquals(10.5, tracker(on).latitude, 0);
        assertEquals(20.25, tracker(on).longitude, 0);
        assertEquals(10.5, open.gpsLockHelper.latitude, 0);

        // Both providers are turned off before the next screens are built, so the settings screen
        // (once its lock button is clicked) and a new GPS screen each ask for the location
        // settings.
        shadowOf(lm()).setProviderEnabled(GPS_PROVIDER, false);
        shadowOf(lm()).setProviderEnabled(NETWORK_PROVIDER, false);
        Settings_For_Gallery_Gps s = settings();
        click(s.findViewById(R.id.addlockbtnid));
        Activity[] screens = {s, gpsLock()};
        idle(100);
        // GPS is switched on before the results are delivered, so the screens' re-check on
        // RESULT_OK finds a provider and starts updates; each request must use request code 1.
        shadowOf(lm()).setProviderEnabled(GPS_PROVIDER, true);
        for (Activity a : screens) {
            IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, r.intent.getAction());
            assertEquals(1, r.requestCode);
            shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, null);
        }
        idle(100);
        assertTrue(s.requestingUpdates);
        // The new fix must reach the settings helper and the second GPS screen, which proves
        // updates resumed after the settings round trip.
        move(-33.5, 151.25);
        assertEquals(-33.5, s.gpsLockHelper.latitude, 0);
        assertEquals(151.25, s.gpsLockHelper.longitude, 0);
        assertEquals(-33.5, tracker((Gps_Lock_Set_Activity) screens[1]).latitude, 0);
    }

    // The dialog shows the stored pattern; Images_Lock_Set saves the new one and closes.
    @Test
    public void changeImageLock() throws Exception {
        // Stored positions 3, 7 and 11 must appear quoted in the change dialog's message, and the
        // welcome flag is set so the lock setup skips its first-run screen.
        prefs().edit().putInt("lock_0", 3).putInt("lock_1", 7).putInt("lock_2", 11)
                .putBoolean("welcome_Screen_Shown", true).commit();
        Activity c = open(settings(), R.id.changeimagelockid);
        click(c.findViewById(R.id.change_lock_button));
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("('3' '7' '11'"));
        press(BUTTON_POSITIVE);
        // Images_Lock_Set is the activity started after confirming; the positive press that
        // follows dismisses the dialog it shows on start.
        Activity set = follow(c);
        press(BUTTON_POSITIVE);
        GridView grid = (GridView) set.findViewById(R.id.gridView);
        // Clicks grid positions 4, 0 and 9; the screen stores each as position plus one and their
        // digits joined, so the expected prefs are 5, 1, 10 and "409".
        for (int p : new int[] {4, 0, 9}) {
            grid.performItemClick(grid.getAdapter().getView(p, null, grid), p, p);
        }
        idle(100);
        press(BUTTON_POSITIVE);
        assertEquals("5 1 10 409", pref("lock_0") + " " + pref("lock_1") + " " + pref("lock_2") + " " + pref("lock_numbr"));
        // After saving, the set screen must finish without starting any other activity.
        assertTrue(set.isFinishing());
        assertNull(shadowOf(set).getNextStartedActivity());
    }

    /**
     * Opens the security question dialog on the change lock screen and returns its spinner, whose
     * selection decides which question is stored.
     */
    static Spinner question(Activity c) {
        click(c.findViewById(R.id.security_question_button));
        return (Spinner) dialog().findViewById(R.id.Spinner01);
    }

    // The spinner starts at the stored question; Ok stores it; a blank answer stores nothing.
    @Test
    public void changeSecurityQuestion() throws Exception {
        // Stored place 2 must preselect spinner item 2, the stored question and answer being what
        // a later refusal must leave untouched.
        prefs().edit().putInt("seq_qtn_place", 2).putString("seq_qtn", "Your Fav Player ").putString("seq_qtn_ans", "Pele").commit();
        Activity c = open(settings(), R.id.changeimagelockid);
        Spinner sp = question(c);
        assertEquals(2, sp.getSelectedItemPosition());
        sp.setSelection(1);
        idle(100);
        answer("Rex", BUTTON_POSITIVE);
        // Choosing item 1 and answering stores its index, its question text and the answer;
        // reopening then preselects item 1.
        String saved = "1 Your First Car Rex";
        assertEquals(saved, pref("seq_qtn_place") + " " + pref("seq_qtn") + " " + pref("seq_qtn_ans"));
        sp = question(c);
        assertEquals(1, sp.getSelectedItemPosition());
        sp.setSelection(3);
        idle(100);
        // A whitespace-only answer is refused with a toast and the three stored values stay as
        // saved before.
        answer("  ", BUTTON_POSITIVE);
        assertEquals("Please Enter Answer ", toast());
        assertEquals(saved, pref("seq_qtn_place") + " " + pref("seq_qtn") + " " + pref("seq_qtn_ans"));
    }

    // Yes stores the typed address and shows it; a blank one is refused.
    @Test
    public void changeRecoveryMail() throws Exception {
        // The stored address must be shown in the mail screen's field as it opens.
        prefs().edit().putString("email_String", "old@mail.org").commit();
        ChangeEmailActivity e = (ChangeEmailActivity) open(settings(), R.id.emailchageid);
        assertEquals("old@mail.org", e.emailText.getText().toString());
        click(e.findViewById(R.id.change_email_button));
        // A blank address is refused and leaves the stored one unchanged; a filled one is stored
        // and also shown in the field.
        answer(" ", BUTTON_POSITIVE);
        assertEquals("Please Enter Valid Mail Address", toast());
        assertEquals("old@mail.org", pref("email_String"));
        click(e.findViewById(R.id.change_email_button));
        answer("new@mail.org", BUTTON_POSITIVE);
        assertEquals("new@mail.org", pref("email_String"));
        assertEquals("new@mail.org", e.emailText.getText().toString());
    }

    /** The filled dot of the indicator, drawn as it draws itself. */
    static int dot(CirclePageIndicator ind, int count) {
        // The indicator is measured and laid out at 300 by 40 pixels so that it draws at a known
        // size into a bitmap of the same size.
        ind.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        ind.layout(0, 0, 300, 40);
        Bitmap b = Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888);
        ind.draw(new Canvas(b));
        // The probe assumes dots of radius 4dp, centres three radii apart and the row centred at x
        // 150; with density 1 and 6 dots, r is 4 and the probes fall at x 120, 132, 144, 156, 168
        // and 180 on row 20.
        float r = 4 * ind.getResources().getDisplayMetrics().density;
        int found = -1;
        for (int i = 0; i < count; i++) {
            // A non-transparent pixel marks the filled dot; finding two of them fails the
            // assertion, and finding none returns -1.
            if (b.getPixel((int) (150 - (count - 1) * 1.5f * r + i * 3 * r), 20) != 0) {
                assertEquals(-1, found);
                found = i;
            }
        }
        return found;
    }

    // Six pages; Next wraps from the last to the first, Back stops at the first.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void helpPages() throws Exception {
        Help_Discription h = (Help_Discription) open(gallery(), R.id.help_button);
        assertEquals(6, h.viewPager.getAdapter().getCount());
        assertTrue(h.viewPager.getHeight() > 0);
        View next = h.findViewById(R.id.next_id), back = h.findViewById(R.id.back_id);
        // 1 clicks Next and 0 clicks Back: Back on page 0 stays at 0, five Nexts reach page 5, the
        // sixth wraps to 0, two Backs stay at 0, and a last Next gives 1; the indicator dot must
        // follow the pager each time.
        int[] steps = {0, 1, 1, 1, 1, 1, 1, 0, 0, 1};
        int[] pages = {0, 1, 2, 3, 4, 5, 0, 0, 0, 1};
        for (int i = 0; i < steps.length; i++) {
            click(steps[i] == 1 ? next : back);
            assertEquals(pages[i], h.viewPager.getCurrentItem());
            assertEquals(pages[i], dot(h.indicator, 6));
        }
    }

    // DetailsActivity shows the help picture of extra img.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void detailsShowsPage() throws Exception {
        // Extra img 3 must open the pager on page 3, with the pager laid out to a nonzero size.
        DetailsActivity d = start(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("img", 3));
        idle(100);
        ViewPager p = (ViewPager) d.findViewById(R.id.view_pager1);
        assertEquals(3, p.getCurrentItem());
        assertTrue(p.getWidth() > 0 && p.getHeight() > 0);
        ImageView shown = null;
        // The child whose left edge equals the pager's scroll offset is the page on screen; the
        // loop keeps the last such child.
        for (int i = 0; i < p.getChildCount(); i++) {
            if (p.getChildAt(i).getLeft() == p.getScrollX()) shown = (ImageView) p.getChildAt(i);
        }
        // The shown picture is compared pixel by pixel with the decoded resource at index 3 of
        // ImageResourceList.
        Bitmap want = BitmapFactory.decodeResource(d.getResources(), new ImageResourceList(d).images[3]);
        assertTrue(((BitmapDrawable) shown.getDrawable()).getBitmap().sameAs(want));
    }

    // Share and Rate in each screen's menu start the chooser and the store page.
    @Test
    public void shareAndRate() throws Exception {
        ArrayList<Activity> screens = screens();
        // Only the settings and help screens are kept from screens(); the GPS lock and details
        // screens are added to the list instead.
        screens.removeIf(a -> a instanceof ChangeLockActivity || a instanceof ChangeEmailActivity);
        screens.add(gpsLock());
        screens.add(start(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("img", 0)));
        for (Activity a : screens) {
            // The menu is built by calling onCreateOptionsMenu on a RoboMenu, so both items must
            // be declared in each screen's menu.
            RoboMenu menu = new RoboMenu(a);
            a.onCreateOptionsMenu(menu);
            assertNotNull(menu.findItem(R.id.sharefb));
            assertNotNull(menu.findItem(R.id.ratefb));
            shadowOf(a).clickMenuItem(R.id.sharefb);
            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser wraps the send intent as EXTRA_INTENT; its text is the trimmed prefix
            // string, one space, then the content string.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(a.getString(R.string.share_title), send.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(a.getString(R.string.share_text_prefix).trim() + " " + a.getString(R.string.share_text_content),
                    send.getStringExtra(Intent.EXTRA_TEXT));
            shadowOf(a).clickMenuItem(R.id.ratefb);
            Intent rate = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(STORE, rate.getDataString());
        }
    }

    // The manifest's manage-space entry is ManageSpaceActivity, which closes at once.
    @Test
    public void manageSpaceClosesAtOnce() throws Exception {
        // Reads the manage-space activity name from the installed application info, then checks
        // that it resolves and finishes as soon as it starts.
        String name = app().getPackageManager().getApplicationInfo(app().getPackageName(), 0).manageSpaceActivityName;
        assertEquals(ManageSpaceActivity.class.getName(), name);
        Intent i = new Intent().setClassName(app(), name);
        assertNotNull(app().getPackageManager().resolveActivity(i, 0));
        assertTrue(start(ManageSpaceActivity.class, i).isFinishing());
    }

    // With the providers on but no fix, Yes keeps the old lock point, says so and stores the distance.
    @Test
    public void gpsLockWithoutFix() throws Exception {
        // The stored distance must prefill the dialog field; with no fix set, Yes toasts that the
        // lock was not set, stores no latitude and still saves the new distance.
        prefs().edit().putString("distance_lock", "75").commit();
        Settings_For_Gallery_Gps s = settings();
        click(s.findViewById(R.id.addlockbtnid));
        assertEquals("75", edit(dialog().getWindow().getDecorView()).getText().toString());
        answer("50", BUTTON_POSITIVE);
        assertEquals("Lock Was Not Set", toast());
        assertFalse(prefs().contains("lat_lock"));
        assertEquals("50", pref("distance_lock"));
    }

    // Declined location settings: back on the screen with GPS now on, the check runs again and starts updates.
    @Test
    public void gpsLockRechecksOnReturn() throws Exception {
        shadowOf(lm()).setProviderEnabled(GPS_PROVIDER, false);
        // GPS is off while the screen is set up, so it asks for the location settings once; the
        // second poll being null shows there is no second request.
        ActivityController<Gps_Lock_Set_Activity> c = Robolectric.buildActivity(Gps_Lock_Set_Activity.class, gpsIntent()).setup();
        idle(100);
        IntentForResult r = shadowOf(c.get()).getNextStartedActivityForResult();
        assertNull(shadowOf(c.get()).getNextStartedActivityForResult());
        // The screen is stopped, GPS is turned on, then the result is delivered between restart
        // and resume, in the order Android delivers a result before onResume.
        c.pause().stop();
        shadowOf(lm()).setProviderEnabled(GPS_PROVIDER, true);
        c.restart();
        shadowOf(c.get()).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        c.resume();
        idle(100);
        // A fix reaching the tracker after resume proves the check ran again and started updates
        // even though the result was RESULT_CANCELED.
        move(7.5, 8.5);
        assertEquals(7.5, tracker(c.get()).latitude, 0);
    }

    // Closed screens give back their location updates, the lock buttons' earlier helpers included, and their home-key receivers.
    @Test
    public void closedScreensLetGo() throws Exception {
        // A photo in DCIM gives the gallery screens something to list while they run.
        fix(1, 2);
        photo(new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM"), "a.png");
        ArrayList<String> none = new ArrayList<String>();
        ActivityController<?>[] screens = {
                Robolectric.buildActivity(Splash_Activity_Gallery_Gps.class).setup(),
                Robolectric.buildActivity(Settings_For_Gallery_Gps.class).setup(),
                Robolectric.buildActivity(Gps_Lock_Set_Activity.class, gpsIntent()).setup(),
                Robolectric.buildActivity(ChangeLockActivity.class).setup(),
                Robolectric.buildActivity(ChangeEmailActivity.class).setup(),
                Robolectric.buildActivity(Help_Discription.class).setup(),
                Robolectric.buildActivity(ExitLayout.class).setup(),
                Robolectric.buildActivity(best.live_wallpapers.smart_gallery_gps.lock.Images_Lock_Set.class, gpsIntent()).setup(),
                Robolectric.buildActivity(GalleryMain.class, new Intent().putStringArrayListExtra("FOLDERS_KEY_", none)
                        .putExtra("IS_FOLDER_MODE_KEY", true)).setup(),
                Robolectric.buildActivity(GalleryPreview.class, new Intent().putStringArrayListExtra("PATHS_KEY", none)).setup(),
                Robolectric.buildActivity(Image_Selection_From_Gallery.class).setup()};
        // Clicking the lock buttons on the settings and GPS screens gives them later helpers in
        // addition to the ones created on start, and all of them must be released.
        click(((Activity) screens[1].get()).findViewById(R.id.addlockbtnid));
        click(((Activity) screens[2].get()).findViewById(R.id.nextingpsid));
        idle(100);
        // Every screen goes through pause, stop and destroy; afterwards no location listener may
        // remain on the shadow LocationManager and no receiver for ACTION_CLOSE_SYSTEM_DIALOGS on
        // the application.
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        assertEquals(0, shadowOf(lm()).getLocationUpdateListeners().size());
        assertEquals(0, shadowOf((Application) app()).getReceiversForIntent(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)).size());
    }

    // Home closes the settings, lock, mail and help screens; recent apps leaves them open.
    @Test
    public void homeKeyClosesScreens() throws Exception {
        ArrayList<Activity> screens = screens();
        // The recent-apps reason is sent first, because finishing cannot be undone; none of the
        // screens may finish on it, and all must finish on homekey.
        for (String reason : new String[] {"recentapps", "homekey"}) {
            app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
            idle(100);
            for (Activity a : screens) assertEquals(reason.equals("homekey"), a.isFinishing());
        }
    }
}
