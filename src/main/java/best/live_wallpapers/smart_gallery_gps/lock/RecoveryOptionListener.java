/*
 * Acts on the recovery choice from the list dialog. Index 0 shows a confirmation that the password
 * will go to the stored recovery email. Any other index resets the unlock grid and asks the saved
 * security question, with SecurityAnswerListener handling the reply.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

//  RecoveryOptionListener is a listener for the recovery option dialog
class RecoveryOptionListener  implements DialogInterface.OnClickListener {
    final PatternLongClickListener owner;

    RecoveryOptionListener(PatternLongClickListener owner) {
        this.owner=owner;
    }

    //  Handles the recovery option chosen by a user who forgot the clicked pattern
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if( which == 0 ){
            // Both buttons get null listeners so the dialog has them; EmailRecoveryShowListener
            // receives the dialog once it is showing.
            AlertDialog alertDialog = new AlertDialog.Builder(owner.activity)
                    .setTitle("Password Recovery")
                    .setMessage("Password will be sent to your email \n " + owner.activity.recoveryEmail).setCancelable(false)
                    .setPositiveButton("Yes", null)
                    .setNegativeButton("No", null)
                    .create();
            alertDialog.setOnShowListener(new EmailRecoveryShowListener(this,alertDialog));
            alertDialog.show();
        }else{
            owner.activity.resetGrid();
            SharedPreferences shared_prefs = owner.activity.getSharedPreferences("mypreferences_for_gps", Context.MODE_PRIVATE);
            // Both values default to "" when nothing was saved, which leaves the dialog with an
            // empty message.
            String question_String = shared_prefs.getString("seq_qtn", "");
            owner.activity.securityAnswer = shared_prefs.getString("seq_qtn_ans", "");

            final AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
            // Free-text field for the answer, handed with this listener to SecurityAnswerListener.
            final EditText et = new EditText(owner.activity);
            builder.setTitle("Security Question");
            builder.setMessage(question_String).setCancelable(false)
                    .setView(et)
                    .setPositiveButton("Yes", new SecurityAnswerListener(this,et))
                    .setNegativeButton("No", new SecurityQuestionCancelListener(this));
            AlertDialog alert = builder.create();
            alert.show();
        }
    }
}
