/*
 * On click, opens a dialog that cannot be cancelled. Its text field is prefilled with the stored
 * recovery mail. "Yes" passes the field to MailSaveListener and "No" goes to MailCancelListener.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

class ChangeEmailClickListener implements View.OnClickListener {
    final ChangeEmailActivity activity;

    ChangeEmailClickListener(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        final EditText input = new EditText(activity);
        input.setTextColor(Color.RED);
        // Falls back to an empty field when no "email_String" preference has been saved yet.
        input.setText(activity.preferences.getString("email_String", ""));
        alertDialogBuilder.setTitle("Change Recovery Mail");
        // Because setCancelable(false) is set, back or an outside touch does not close the dialog,
        // so one of the two buttons must be pressed.
        alertDialogBuilder.setMessage("Do you want to change the recovery mail of image lock. Click Yes to continue..").setCancelable(false).setView(input).setPositiveButton("Yes", new MailSaveListener(this, input)).setNegativeButton("No", new MailCancelListener(this));
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }
}
