/*
 * Once the e-mail recovery dialog is shown, this listener replaces the handlers on its Yes and No
 * buttons with its own onClick. A Yes with a recovery address on file builds the message from the
 * three stored picture positions and starts a RecoveryMailTask. A Yes without an address only
 * toasts. Both buttons then close the dialog from here.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

// EmailRecoveryShowListener wires the buttons of the e-mail recovery dialog once it shows:
// Yes mails the saved pattern to the recovery address, No closes the dialog
class EmailRecoveryShowListener implements DialogInterface.OnShowListener, View.OnClickListener {
    final RecoveryOptionListener owner;
    final AlertDialog dialog;

    EmailRecoveryShowListener(RecoveryOptionListener owner, AlertDialog dialog) {
        this.owner=owner;
        this.dialog=dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The buttons can only be fetched once the dialog is shown, which is why they are wired in
        // onShow. Replacing a button's listener also drops the dialog's automatic dismissal, so
        // onClick has to dismiss it itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The unlock activity is reached through the owner chain, so recoveryEmail is the value
        // onCreate read from preferences when the screen was created.
        Images_Unlock_Activity activity = owner.owner.activity;
        if (v == dialog.getButton(AlertDialog.BUTTON_POSITIVE)) {
            if (activity.recoveryEmail.equals("")) {
                Toast.makeText(activity.getApplicationContext(), "No Recovery Email Saved", Toast.LENGTH_SHORT).show();
            } else {
                SharedPreferences prefs = activity.getSharedPreferences("mypreferences_for_gps", Context.MODE_PRIVATE);
                // Missing lock_0 to lock_2 keys read as 0 instead of failing. The setup screen
                // stores them one-based: taps on cells 2, 7 and 14 save 3, 8 and 15.
                String body = "Your Smart Gallery password (positions of the clicked images): '"
                        + prefs.getInt("lock_0", 0) + "' '" + prefs.getInt("lock_1", 0) + "' '" + prefs.getInt("lock_2", 0) + "'";
                new RecoveryMailTask(activity, activity.recoveryEmail, body).execute();
            }
        }
        // This runs for both buttons as soon as the mail task has been started, so the dialog
        // closes before the send finishes.
        dialog.dismiss();
    }
}
