/*
 * Drives the unlock screen from the splash with a stored three-picture pattern, checking the
 * grid's feedback, the failure count that opens the recovery dialog, and both recovery paths.
 * Email recovery and MailSender are checked against a GreenMail SMTP server started per test on
 * loopback port 587 with the account from the string resources, and stopped after each test.
 * unlock() must run first in each screen test, since it writes the preferences and fills folders,
 * which opensGallery() then compares with the gallery's intent and its static folder list.
 */
package best.live_wallpapers.smart_gallery_gps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import best.live_wallpapers.smart_gallery_gps.emailclass.MailSender;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The unlock screen and password recovery, and MailSender's mail. */
public class UnlockTest extends AppTestBase {
    /**
     * Same values as DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, passed to press.
     */
    private static final int YES = -1, NO = -2;
    private GreenMail mail;
    private Set<String> folders;

    @After
    public void stopMail() {
        // Only tests that called mail() have a server to stop; the rest leave mail null.
        if (mail != null) mail.stop();
    }

    private GreenMail mail() {
        mail = new GreenMail(new ServerSetup(587, "127.0.0.1", "smtp"));
        String user = app().getString(R.string.recovery_mail_user);
        mail.setUser(user, user, app().getString(R.string.recovery_mail_password));
        mail.start();
        return mail;
    }

    /** Prefs as setup stores the pattern of pictures 2, 4, 6 (positions '3' '5' '7'); splash with no fix. */
    private Activity unlock(String email) throws Exception {
        prefs().edit().putBoolean("welcome_Screen_Shown", true).putString("lock_numbr", "246").putInt("lock_length", 3)
                .putInt("lock_0", 3).putInt("lock_1", 5).putInt("lock_2", 7).putString("email_String", email)
                .putString("seq_qtn", "Your First Car").putInt("seq_qtn_place", 1).putString("seq_qtn_ans", "Red").commit();
        // The two .softref folders the unlock screen must pass to the gallery; absolute paths are
        // kept in a set so order does not matter.
        folders = new HashSet<>(Arrays.asList(softref("Trips").getAbsolutePath(), softref("Home").getAbsolutePath()));
        Activity splash = start(Splash_Activity_Gallery_Gps.class, new Intent(app(), Splash_Activity_Gallery_Gps.class));
        // Idles four seconds so the splash reaches its next screen before follow reads it; with no
        // fix stored that screen must be Images_Unlock_Activity.
        idle(4000);
        Activity a = follow(splash);
        assertEquals("Images_Unlock_Activity", a.getClass().getSimpleName());
        idle(100);
        return a;
    }

    /**
     * GridView children are only the visible cells, so the adapter position is offset by the first
     * visible position; a cell off screen gives null.
     */
    private static View cell(Activity a, int pos) {
        GridView g = a.findViewById(R.id.gridView);
        return g.getChildAt(pos - g.getFirstVisiblePosition());
    }

    /**
     * A cell counts as marked when its inner layout's background is a ColorDrawable of exactly
     * Color.RED.
     */
    private static boolean red(Activity a, int pos) {
        Drawable d = cell(a, pos).findViewById(R.id.llayoutforbgid).getBackground();
        return d instanceof ColorDrawable && ((ColorDrawable) d).getColor() == Color.RED;
    }

    /**
     * Calls the grid's long-click listener directly for each position, in order, idling between
     * taps so each selection is handled before the next.
     */
    private static void draw(Activity a, int... positions) {
        GridView g = a.findViewById(R.id.gridView);
        for (int p : positions) {
            g.getOnItemLongClickListener().onItemLongClick(g, cell(a, p), p, p);
            idle(50);
        }
    }

    /** Three wrong patterns, then the given recovery option. */
    private static void recover(Activity a, int option) {
        // Nine taps make three wrong three-picture patterns, the third failure showing the
        // recovery list; option 0 is Email Recovery and 1 is Security Question.
        draw(a, 1, 2, 3, 1, 2, 3, 1, 2, 3);
        shadowOf(dialog()).clickOnItem(option);
        idle(100);
    }

    private void opensGallery(Activity a) {
        // The gallery intent must be in folder mode with exactly the .softref folders and the
        // unlock screen must finish; starting the gallery with it must leave those folders in
        // GalleryMain.folderPaths.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GalleryMain.class.getName(), i.getComponent().getClassName());
        assertTrue(i.getBooleanExtra("IS_FOLDER_MODE_KEY", false));
        assertEquals(folders, new HashSet<>(i.getStringArrayListExtra("FOLDERS_KEY_")));
        assertTrue(a.isFinishing());
        start(GalleryMain.class, i);
        assertEquals(folders, new HashSet<>(GalleryMain.folderPaths));
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 20 ms so a background send can
     * post its toast; it returns quietly at the limit, leaving the next assertion to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(50);
            Thread.sleep(20);
        }
    }

    /** The three saved pictures in order open the gallery in folder mode with the .softref folders. */
    @Test
    public void rightPatternOpensFolderGallery() throws Exception {
        Activity a = unlock("me@example.org");
        draw(a, 2, 4, 6);
        opensGallery(a);
    }

    /** A wrong pattern vibrates and resets the grid; the third failure offers recovery. */
    @Test
    public void wrongPatternVibratesResetsAndThirdOffersRecovery() throws Exception {
        Activity a = unlock("me@example.org");
        Vibrator v = (Vibrator) a.getSystemService(Context.VIBRATOR_SERVICE);
        // Two taps of a three-picture pattern only mark the cells red; the third completes a wrong
        // pattern, which vibrates for 500 ms and clears every mark.
        draw(a, 1, 2);
        assertTrue(red(a, 1) && red(a, 2));
        assertEquals(0, shadowOf(v).getMilliseconds());
        draw(a, 3);
        assertEquals(500, shadowOf(v).getMilliseconds());
        assertFalse(red(a, 1) || red(a, 2) || red(a, 3));
        // The second failure shows no dialog, and the third shows the recovery list with its two
        // items without starting any activity.
        draw(a, 1, 2, 3);
        assertNull(dialog());
        draw(a, 1, 2, 3);
        ShadowAlertDialog d = shadowOf(dialog());
        assertEquals("Password Recovery", d.getTitle().toString());
        assertEquals("[Email Recovery, Security Question]", Arrays.toString(d.getItems()));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Email Recovery, Yes mails the pattern positions to the stored address. */
    @Test
    public void emailRecoveryMailsPattern() throws Exception {
        GreenMail m = mail();
        Activity a = unlock("me@example.org");
        recover(a, 0);
        // The confirm dialog names the stored address; after Yes the send runs off the main
        // thread, so the toast is awaited before reading.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("me@example.org"));
        press(YES);
        waitFor(() -> toast() != null);
        assertEquals("Password sent to me@example.org", toast());
        assertTrue(m.waitForIncomingEmail(5000, 1));
        MimeMessage[] got = m.getReceivedMessages();
        assertEquals(1, got.length);
        assertEquals("[me@example.org]", Arrays.toString(got[0].getAllRecipients()));
        // The mail body carries the stored positions 3, 5 and 7 quoted, not the picture numbers 2,
        // 4 and 6.
        assertTrue(GreenMailUtil.getBody(got[0]).contains("'3' '5' '7'"));
    }

    /** With no stored address Yes says so and sends nothing. */
    @Test
    public void emailRecoveryWithoutAddressSendsNothing() throws Exception {
        GreenMail m = mail();
        Activity a = unlock("");
        recover(a, 0);
        press(YES);
        // With an empty stored address the toast comes at once, and the server receives nothing
        // within one second.
        assertEquals("No Recovery Email Saved", toast());
        assertFalse(m.waitForIncomingEmail(1000, 1));
    }

    /** The stored question is shown; a wrong answer says so and stays, the stored one opens the gallery. */
    @Test
    public void securityQuestionAnswer() throws Exception {
        Activity a = unlock("me@example.org");
        recover(a, 1);
        assertEquals("Security Question", shadowOf(dialog()).getTitle().toString());
        assertEquals("Your First Car", shadowOf(dialog()).getMessage().toString());
        ((EditText) shadowOf(dialog()).getView()).setText("Blue");
        press(YES);
        assertEquals("Wrong Answer", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        // After the wrong answer one more failure reopens the list, so the count was not reset by
        // the question.
        draw(a, 1, 2, 3);
        shadowOf(dialog()).clickOnItem(1);
        idle(100);
        ((EditText) shadowOf(dialog()).getView()).setText("Red");
        press(YES);
        opensGallery(a);
    }

    /** MailSender sends an HTML message with the given recipients and subject to the SMTP server. */
    @Test
    public void mailSenderSendsHtmlMessage() throws Exception {
        GreenMail m = mail();
        String user = app().getString(R.string.recovery_mail_user);
        MailSender s = new MailSender(user, app().getString(R.string.recovery_mail_password),
                Arrays.asList("a@example.org", "b@example.net"), "Hello", "<b>Hi</b>");
        // buildMessage must run before send; the two recipients arrive as two messages, hence
        // waiting for 2.
        s.buildMessage();
        s.send();
        assertTrue(m.waitForIncomingEmail(5000, 2));
        MimeMessage g = m.getReceivedMessages()[0];
        assertEquals("Hello", g.getSubject());
        assertEquals("[a@example.org, b@example.net]", Arrays.toString(g.getAllRecipients()));
        assertEquals(user, ((InternetAddress) g.getFrom()[0]).getAddress());
        assertTrue(g.getContentType().startsWith("text/html"));
        assertEquals("<b>Hi</b>", GreenMailUtil.getBody(g));
    }

    /** Two failures show no recovery; Refresh clears a half entry; the right pattern after wrong ones opens. */
    @Test
    public void entryRules() throws Exception {
        Activity a = unlock("me@example.org");
        // Taps 1, 2, 3 then 6, 4, 2 make two failed patterns, one short of the recovery list.
        draw(a, 1, 2, 3, 6, 4, 2);
        assertNull(dialog());
        // Taps 2 and 4 start the right pattern but Refresh clears it, so the later 2, 4, 6 counts
        // as a fresh full entry and opens the gallery.
        draw(a, 2, 4);
        shadowOf(a).clickMenuItem(R.id.refresh);
        idle(100);
        assertFalse(red(a, 2));
        draw(a, 2, 4, 6);
        opensGallery(a);
    }

    /** Try Again restarts the failure count; Cancel keeps it, so the next failure offers recovery again. */
    @Test
    public void recoveryDialogButtons() throws Exception {
        Activity a = unlock("me@example.org");
        draw(a, 1, 2, 3, 1, 2, 3, 1, 2, 3);
        // Yes (Try Again) resets the count, so two more failures leave the dialog hidden and the
        // third shows it again.
        press(YES);
        draw(a, 1, 2, 3, 1, 2, 3);
        assertFalse(dialog().isShowing());
        draw(a, 1, 2, 3);
        assertTrue(dialog().isShowing());
        // No (Cancel) keeps the count at three, so a single further failure shows the dialog
        // again.
        press(NO);
        assertFalse(dialog().isShowing());
        draw(a, 1, 2, 3);
        assertTrue(dialog().isShowing());
    }

    /** With no mail server reachable, Email Recovery says the mail could not be sent. */
    @Test
    public void recoveryMailFailureSaysSo() throws Exception {
        // No GreenMail server is started in this test, so the send fails and the failure toast is
        // awaited.
        Activity a = unlock("me@example.org");
        recover(a, 0);
        press(YES);
        waitFor(() -> toast() != null);
        assertEquals("Unable to send Email.. Check your network and try again", toast());
    }
}
