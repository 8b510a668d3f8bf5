/*
 * OK handler of the security question dialog: saves the chosen question's index and text together
 * with the typed answer in one commit.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class SecurityAnswerSaveListener implements DialogInterface.OnClickListener
{
    final SecurityQuestionClickListener owner;
    final EditText input;

    SecurityAnswerSaveListener(SecurityQuestionClickListener owner, EditText input)
    {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        String answer = input.getText().toString();
        // A blank answer only shows a toast; nothing is written, so the previous question, index
        // and answer stay stored.
        if(answer.trim().equals(""))
        {
            Toast.makeText(owner.activity.getApplicationContext(),"Please Enter Answer ",Toast.LENGTH_SHORT).show();
        }
        else
        {
            // These two values come from SpinnerSelectionListener, which updates them on each
            // spinner selection.
            owner.activity.editor.putInt("seq_qtn_place", owner.activity.securityQuestionPosition);
            owner.activity.editor.putString("seq_qtn", owner.activity.securityQuestion);
            owner.activity.editor.putString("seq_qtn_ans", answer);
            owner.activity.editor.commit();
        }
    }
}
