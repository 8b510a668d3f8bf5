/*
 * Yes-button handler of the lock-location dialog: writes the coordinates captured by
 * LockLocationClickListener and the typed radius to the settings preferences editor.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class LockSaveListener implements DialogInterface.OnClickListener
{
    final LockLocationClickListener owner;
    final EditText input;

    LockSaveListener(LockLocationClickListener owner, EditText input)
    {
        this.owner = owner;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        String text = input.getText().toString();
        // A zero latitude or longitude counts as no fix; for example latitude 0 with longitude 77
        // is refused, though the radius can still be saved.
        if(owner.settings.latitude!=0 && owner.settings.longitude!=0)
        {
            owner.settings.editor.putString("lat_lock",String.valueOf(owner.settings.latitude));
            owner.settings.editor.putString("long_lock",String.valueOf(owner.settings.longitude));
        }
        else
        {
            Toast.makeText(owner.settings.getApplicationContext(),"Lock Was Not Set",Toast.LENGTH_SHORT).show();
        }
        if(text.trim().equals(""))
        {
            Toast.makeText(owner.settings.getApplicationContext(),"Please Enter Distance",Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Commit happens only here, so coordinates put above are written in this call only
            // when a non-blank distance is saved too.
            owner.settings.editor.putString("distance_lock",text);
            owner.settings.editor.commit();
        }
    }
}
