/*
 * These Robolectric tests cover the gallery screens: the folder view, a hidden folder's image
 * view, the picker that moves photos in, the preview pager, multi-selection, and the exit screen.
 * Each test lays out files under the hidden root, opens screens the way the app does through
 * folderView and open, and drives them by clicking adapter cells and dialog buttons. follow and
 * receiveResult hand intents and results between screens in place of the system. Background
 * loading and moving are awaited with poll. ExitLayout.adLoaded is static, so tests set it before
 * relying on it.
 */
package best.live_wallpapers.smart_gallery_gps;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import best.live_wallpapers.smart_gallery_gps.GallerySelection.FolderActivity;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

public class GalleryTest extends AppTestBase {

    // Folders: listed, created by name (an empty name refused), deleted with their photos, then the empty hint.
    @Test
    public void folderList() throws Exception {
        // Folder A holds one photo and B holds none. Both are listed, A first.
        photo(softref("A"), "1_IMG.png");
        softref("B");
        GalleryMain g = folderView();
        assertEquals(Arrays.asList("A", "B"), shown(g));
        // A blank name is refused exactly like an empty one, with the same toast.
        for (String name : new String[] {"", "  "}) {
            g.findViewById(R.id.add_button).performClick();
            ((EditText) shadowOf(dialog()).getView()).setText(name);
            // The dialog's whole view is the EditText, so the cast reaches the name field
            // directly.
            press(BUTTON_POSITIVE);
            assertEquals("Error!! No Folder Name", toast());
        }
        g.findViewById(R.id.add_button).performClick();
        ((EditText) shadowOf(dialog()).getView()).setText("C");
        press(BUTTON_POSITIVE);
        File c = new File(softref(""), "C");
        assertTrue(c.isDirectory());
        assertEquals(Arrays.asList("A", "B", "C"), shown(g));
        // Creating a folder also starts a screen that gets the new folder's path under
        // FOLDER_PATH_KEY.
        assertEquals(c.getPath(), shadowOf(g).getNextStartedActivity().getStringExtra("FOLDER_PATH_KEY"));
        cell(g, 0).performLongClick();
        // A long press offers deletion, and No keeps all three folders.
        press(BUTTON_NEGATIVE);
        assertEquals(3, g.items.size());
        // Deleting the first cell three times removes every folder. The empty hint stays hidden
        // until the last one is gone.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.INVISIBLE, g.emptyView.getVisibility());
            cell(g, 0).performLongClick();
            press(BUTTON_POSITIVE);
        }
        // Photos are deleted along with their folder, so the root ends with no entries.
        assertEquals(0, softref("").list().length);
        assertEquals(View.VISIBLE, g.emptyView.getVisibility());
        assertTrue(shadowOf(dialog()).getMessage().toString().startsWith("No Folders to Show"));
    }

    // Hide: add opens the picture folders (no dot-folders), a folder's picker; two ticked move in as <millis>_IMG.png.
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void hidePhotos() throws Exception {
        // The fixed screen size in the Config gives the picker grid a real height, which the
        // getHeight check depends on.
        File ext = Environment.getExternalStorageDirectory();
        File a = photo(new File(ext, "DCIM/Camera"), "a.png"), b = photo(new File(ext, "DCIM/Camera"), "b.jpg");
        // .secret is a dot-folder and is skipped. Other adds a second row, and each row shows its
        // name with the picture count.
        photo(new File(ext, ".secret"), "c.png");
        photo(new File(ext, "Other"), "d.png");
        File h = softref("H");
        GalleryMain g = open("H");
        assertEquals("H", g.getTitle().toString());
        g.findViewById(R.id.add_button).performClick();
        IntentForResult pick = shadowOf(g).getNextStartedActivityForResult();
        // The picker's intent is started by hand, as the system would start it.
        FolderActivity fa = (FolderActivity) start(FolderActivity.class, pick.intent);
        ListView rows = (ListView) fa.findViewById(R.id.folder_list);
        assertEquals(2, rows.getCount());
        assertEquals("Camera (2)", rows.getItemAtPosition(0));
        assertEquals("Other (1)", rows.getItemAtPosition(1));
        shadowOf(rows).performItemClick(0);
        IntentForResult sel = shadowOf(fa).getNextStartedActivityForResult();
        Image_Selection_From_Gallery s = start(Image_Selection_From_Gallery.class, sel.intent);
        shadowOf(s).clickMenuItem(R.id.done_menu_id);
        // Done with nothing ticked only toasts and does not finish.
        assertEquals("Please select at least one image", toast());
        AdapterView<?> grid = (AdapterView<?>) s.findViewById(R.id.grdImages);
        assertTrue(grid.getHeight() > 0);
        // A cell is built from the adapter, and clicking its holder's checkbox ticks that image.
        for (int i = 0; i < 2; i++) {
            ((GalleryViewHolder) grid.getAdapter().getView(i, null, grid).getTag()).checkBox.performClick();
        }
        shadowOf(s).clickMenuItem(R.id.done_menu_id);
        assertTrue(s.isFinishing());
        // Results are handed back by hand: from the picker to the folder list, then to the
        // gallery. Each screen finishes once it has passed its result on.
        shadowOf(fa).receiveResult(sel.intent, Activity.RESULT_OK, shadowOf(s).getResultIntent());
        assertTrue(fa.isFinishing());
        shadowOf(g).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(fa).getResultIntent());
        // The move runs in the background, so the test waits until both items are listed.
        poll(() -> g.items.size() == 2);
        assertFalse(a.exists() || b.exists());
        String[] moved = names(h);
        assertEquals(2, moved.length);
        // The new names are a 13-digit millisecond count plus _IMG.png, and b.jpg is renamed with
        // .png as well.
        for (String n : moved) assertTrue(n, n.matches("\\d{13}_IMG\\.png"));
        assertEquals(Arrays.asList(moved), shown(g));
        // After 3 s of looper time the progress dialog is gone and the gallery has asked for a
        // result with request code 111.
        idle(3000);
        assertFalse(g.progressDialog.isShowing());
        assertEquals(111, shadowOf(g).getNextStartedActivityForResult().requestCode);
    }

    // Preview: a tap opens the photo; its unhide moves it to Pictures, its delete removes it, each after Yes.
    @Test
    public void preview() throws Exception {
        File h = softref("H");
        photo(h, "1_IMG.png");
        photo(h, "2_IMG.png");
        photo(h, "3_IMG.png");
        GalleryMain g = open("H");
        cell(g, 1).performClick();
        // The index of the tapped cell becomes the pager's current page.
        GalleryPreview p = (GalleryPreview) follow(g);
        assertEquals(1, p.viewPager.getCurrentItem());
        p.findViewById(R.id.preview_unhide).performClick();
        press(BUTTON_NEGATIVE);
        assertEquals(3, h.list().length);
        p.findViewById(R.id.preview_unhide).performClick();
        press(BUTTON_POSITIVE);
        assertTrue(p.isFinishing());
        // Unhide moves the file into the public Pictures folder under its own name.
        assertTrue(new File(pictures(), "2_IMG.png").exists());
        // Resuming the gallery reloads its list, which drops the moved photo.
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnResume(g);
        assertEquals(Arrays.asList("1_IMG.png", "3_IMG.png"), shown(g));
        // Cell 1 is now 3_IMG.png. Delete removes it outright, so Pictures still holds only the
        // unhidden photo.
        cell(g, 1).performClick();
        p = (GalleryPreview) follow(g);
        p.findViewById(R.id.preview_delete).performClick();
        press(BUTTON_POSITIVE);
        assertTrue(p.isFinishing());
        assertArrayEquals(new String[] {"1_IMG.png"}, names(h));
        assertArrayEquals(new String[] {"2_IMG.png"}, names(pictures()));
    }

    // Image loader: the preview page shows the photo file's bitmap at its size.
    @Test
    public void previewLoadsPhoto() throws Exception {
        // A solid red 120 x 80 PNG lets the size and the centre pixel at (60, 40) prove that this
        // file was decoded.
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(softref("H"), "1_IMG.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GalleryMain g = open("H");
        cell(g, 0).performClick();
        GalleryPreview p = (GalleryPreview) follow(g);
        idle(100);
        ImageView image = (ImageView) p.viewPager.findViewById(R.id.imageView6);
        // The bitmap is loaded asynchronously, so the test waits for a BitmapDrawable to appear.
        poll(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(120, shown.getWidth());
        assertEquals(80, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(60, 40));
    }

    // Select: long-press starts it, taps add and remove; No keeps the photos, Unhide and Delete act on all selected.
    @Test
    public void select() throws Exception {
        File h = softref("H");
        for (int i = 1; i <= 4; i++) photo(h, i + "_IMG.png");
        GalleryMain g = open("H");
        // The long press on 0 starts selection, and taps add 1 and 2. Tapping 2 again removes it,
        // leaving paths 0 and 1 in tap order.
        select(g, 0, 1, 2);
        cell(g, 2).performClick();
        assertEquals(View.VISIBLE, g.optionsLayout.getVisibility());
        assertEquals(Arrays.asList(g.imagePaths.get(0), g.imagePaths.get(1)), g.selectedPaths);
        g.findViewById(R.id.delete_button).performClick();
        // No on delete keeps all four files and hides the options bar.
        press(BUTTON_NEGATIVE);
        assertEquals(4, h.list().length);
        assertEquals(View.INVISIBLE, g.optionsLayout.getVisibility());
        cell(g, 0).performClick();
        cell(g, 1).performClick();
        assertFalse(GalleryMain.selectionMode);
        select(g, 0, 1);
        g.findViewById(R.id.unhide_button).performClick();
        press(BUTTON_POSITIVE);
        // Unhide moves photos 1 and 2 to Pictures, keeps 3 and 4 listed, and ends selection mode.
        assertArrayEquals(new String[] {"1_IMG.png", "2_IMG.png"}, names(pictures()));
        assertEquals(Arrays.asList("3_IMG.png", "4_IMG.png"), shown(g));
        assertFalse(GalleryMain.selectionMode);
        select(g, 0, 1);
        g.findViewById(R.id.delete_button).performClick();
        // Delete removes both remaining files and empties the list, which hides the options bar.
        press(BUTTON_POSITIVE);
        assertEquals(0, h.list().length);
        assertEquals(0, g.items.size());
        assertEquals(View.INVISIBLE, g.optionsLayout.getVisibility());
    }

    // Leaving: Back shows CustomDialog, close opens ExitLayout; its page shows the cancel button, an error closes it; Home closes.
    @Test
    public void leaving() throws Exception {
        // adLoaded is static and survives from earlier tests, so the test sets it first.
        ExitLayout.adLoaded = false;
        GalleryMain g = folderView();
        g.onBackPressed();
        CustomDialog d = (CustomDialog) ShadowDialog.getLatestDialog();
        // closeapp dismisses the dialog, finishes the gallery and starts ExitLayout.
        d.findViewById(R.id.closeapp).performClick();
        assertTrue(g.isFinishing());
        assertFalse(d.isShowing());
        ExitLayout e = (ExitLayout) follow(g);
        WebView web = (WebView) e.findViewById(R.id.exit_webview);
        assertEquals(e.getString(R.string.exit_page_url), shadowOf(web).getLastLoadedUrl());
        // The cancel button stays hidden until the page reports it has finished loading.
        assertEquals(View.INVISIBLE, e.cancelButton.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "x");
        assertEquals(View.VISIBLE, e.cancelButton.getVisibility());
        assertEquals(View.GONE, e.loadingBar.getVisibility());
        // From here on, starting an intent that nothing resolves throws. A true result therefore
        // shows that the market link was taken over without that failure escaping the client.
        shadowOf((Application) app()).checkActivities(true);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=x"));
        e.cancelButton.performClick();
        assertTrue(e.isFinishing());
        ExitLayout.adLoaded = false;
        e = start(ExitLayout.class, new Intent());
        web = (WebView) e.findViewById(R.id.exit_webview);
        // A load error before any page has loaded closes the exit screen with a toast.
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "down", "x");
        assertTrue(e.isFinishing());
        assertEquals("Unable to Load Ads.. Network Connection Error", toast());
        g = folderView();
        // Only the homekey reason of ACTION_CLOSE_SYSTEM_DIALOGS finishes the gallery; recentapps
        // leaves it open.
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "recentapps"));
        idle(100);
        assertFalse(g.isFinishing());
        app().sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        idle(100);
        assertTrue(g.isFinishing());
    }

    // Once a page has loaded in this process, a later load error leaves the exit screen open.
    @Test
    public void exitErrorAfterLoadKeepsScreen() throws Exception {
        ExitLayout.adLoaded = true;
        ExitLayout e = start(ExitLayout.class, new Intent());
        WebView web = (WebView) e.findViewById(R.id.exit_webview);
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "down", "x");
        assertFalse(e.isFinishing());
        ExitLayout.adLoaded = false;
    }

    // The image view lists only names containing jpeg/jpg/png (case-sensitive), ordered by file name.
    @Test
    public void imagesFilteredAndSortedByName() throws Exception {
        File h = softref("H");
        for (String n : new String[] {"b.png", "a.jpg", "C.jpeg", "d.JPG", "e.txt"}) photo(h, n);
        // Plain string order puts the upper-case C.jpeg before a.jpg. d.JPG and e.txt are left
        // out.
        assertEquals(Arrays.asList("C.jpeg", "a.jpg", "b.png"), shown(open("H")));
    }

    // Leaving the picker by Back moves nothing.
    @Test
    public void pickerBackMovesNothing() throws Exception {
        // DCIM itself holds the single photo, so the folder list has one row, at index 0.
        File a = photo(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.png");
        softref("H");
        GalleryMain g = open("H");
        g.findViewById(R.id.add_button).performClick();
        IntentForResult pick = shadowOf(g).getNextStartedActivityForResult();
        FolderActivity fa = (FolderActivity) start(FolderActivity.class, pick.intent);
        shadowOf((ListView) fa.findViewById(R.id.folder_list)).performItemClick(0);
        IntentForResult sel = shadowOf(fa).getNextStartedActivityForResult();
        Image_Selection_From_Gallery s = start(Image_Selection_From_Gallery.class, sel.intent);
        // Back toasts and returns without a selection, the folder list stays open on
        // RESULT_CANCELED, and the source photo is not moved.
        s.onBackPressed();
        assertEquals("No Images Selected", toast());
        shadowOf(fa).receiveResult(sel.intent, Activity.RESULT_CANCELED, shadowOf(s).getResultIntent());
        assertFalse(fa.isFinishing());
        assertTrue(a.exists());
    }

    /** The folder view as the splash opens it, after the splash started the image loader. */
    private static GalleryMain folderView() {
        // The splash's own next screen is ignored. The folder view is started directly with every
        // folder under the root as absolute paths, in name order.
        Robolectric.buildActivity(Splash_Activity_Gallery_Gps.class).setup();
        ArrayList<String> paths = new ArrayList<String>();
        for (String n : names(softref(""))) paths.add(new File(softref(""), n).getAbsolutePath());
        return start(GalleryMain.class, new Intent().putStringArrayListExtra("FOLDERS_KEY_", paths)
                .putExtra("IS_FOLDER_MODE_KEY", true));
    }

    /** The hidden folder of that name, opened by a tap in the folder view. */
    private static GalleryMain open(String name) throws Exception {
        GalleryMain g = folderView();
        // This taps the named folder's cell and starts the screen that tap asked for.
        cell(g, shown(g).indexOf(name)).performClick();
        return (GalleryMain) follow(g);
    }

    private static void select(GalleryMain g, int first, int... more) {
        cell(g, first).performLongClick();
        // The first long press must switch selection mode on; the remaining positions are then
        // plain taps.
        assertTrue(GalleryMain.selectionMode);
        for (int i : more) cell(g, i).performClick();
    }

    private static ArrayList<String> shown(GalleryMain g) {
        ArrayList<String> names = new ArrayList<String>();
        for (Object item : g.items) names.add(((GalleryItem) item).getName());
        return names;
    }

    private static View cell(GalleryMain g, int pos) {
        AdapterView<?> list = (AdapterView<?>) g.findViewById(R.id.gallery_list);
        // Cells are built fresh from the adapter rather than taken from the laid-out list. Clicks
        // work only because getView sets the listeners on each cell.
        return list.getAdapter().getView(pos, null, (ViewGroup) list);
    }

    private static void poll(Callable<Boolean> done) throws Exception {
        // Each round runs 50 ms of looper time and sleeps 20 ms of real time so background threads
        // can finish. 500 rounds give about 10 s at most before the final assert fails.
        for (int i = 0; i < 500 && !done.call(); i++) {
            idle(50);
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    private static String[] names(File dir) {
        String[] n = dir.list();
        // dir.list has no defined order, hence the sort. A missing directory gives null, and the
        // sort then throws.
        Arrays.sort(n);
        return n;
    }

    private static File pictures() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}
