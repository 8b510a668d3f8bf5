/*
 * The recovery message is sent on a background thread and the result is reported on the main
 * thread. doInBackground wraps the single address in a list and builds a MailSender with the
 * account from string resources. It builds the message, then sends it. Any exception in those
 * steps is logged and turned into false. onPostExecute therefore always shows exactly one of its
 * two toasts.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import best.live_wallpapers.smart_gallery_gps.R;
import best.live_wallpapers.smart_gallery_gps.emailclass.MailSender;

import java.util.ArrayList;
import java.util.List;

// RecoveryMailTask sends the recovery mail off the main thread and then tells whether it went
class RecoveryMailTask extends AsyncTask<Void, Void, Boolean> {
    final Images_Unlock_Activity activity;
    final String recipient;
    final String body;

    RecoveryMailTask(Images_Unlock_Activity activity, String recipient, String body) {
        this.activity=activity;
        this.recipient=recipient;
        this.body=body;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        List<String> recipients = new ArrayList<String>();
        recipients.add(recipient);
        try {
            MailSender sender = new MailSender(activity.getString(R.string.recovery_mail_user),
                    activity.getString(R.string.recovery_mail_password), recipients,
                    "Smart Gallery Password Recovery", body);
            sender.buildMessage();
            sender.send();
            // true is reached only when both buildMessage and send return without throwing.
            return true;
        } catch (Exception e) {
            Log.d("smart gallery", "recovery mail not sent", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        // This runs on the main thread after doInBackground, and the success text names the
        // address the message went to.
        Toast.makeText(activity.getApplicationContext(), sent ? "Password sent to " + recipient
                : "Unable to send Email.. Check your network and try again", Toast.LENGTH_SHORT).show();
    }
}
