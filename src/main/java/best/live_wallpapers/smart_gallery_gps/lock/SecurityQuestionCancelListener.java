/*
 * Cancelling, rather than dismissing, runs the dialog's cancel listener, if it has one, before it
 * closes.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.DialogInterface;

// SecurityQuestionCancelListener closes the security question dialog
class SecurityQuestionCancelListener implements DialogInterface.OnClickListener {
    final RecoveryOptionListener owner;

    SecurityQuestionCancelListener(RecoveryOptionListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
