/*
 * OK handler of the change-email dialog: stores the typed address under email_String and refreshes
 * the activity's emailText from preferences.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class MailSaveListener implements DialogInterface.OnClickListener
{
    final ChangeEmailClickListener owner;
    final EditText input;

    MailSaveListener(ChangeEmailClickListener owner, EditText input)
    {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        String text = input.getText().toString();
        // Only blank input is rejected; any other text is saved untrimmed, with no address format
        // check.
        if(text.trim().equals(""))
        {
            Toast.makeText(owner.activity.getApplicationContext(),"Please Enter Valid Mail Address",Toast.LENGTH_SHORT).show();
        }
        else
        {
            owner.activity.editor.putString("email_String",input.getText().toString());
            owner.activity.editor.commit();
            // Shows the value read back from preferences rather than the field's text.
            owner.activity.emailText.setText("" + owner.activity.preferences.getString("email_String",""));
        }
    }
}
