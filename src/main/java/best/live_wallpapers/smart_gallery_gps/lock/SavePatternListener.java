/*
 * OK button of the save-pattern confirmation: writes the pattern and its one-based positions to
 * the preferences, then leaves the screen, first opening Email_Enter_Screen when the welcome setup
 * has not been shown.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.DialogInterface;
import android.content.Intent;

import best.live_wallpapers.smart_gallery_gps.emailclass.Email_Enter_Screen;

//SavePatternListener is a listener for the positive button in the confirmation dialog
class SavePatternListener  implements DialogInterface.OnClickListener {
    final ImageClickListener owner;

    SavePatternListener(ImageClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

/// Save the selected image pattern and element count

        owner.owner.prefsEditor.putString("lock_numbr", owner.owner.lockSequence);
        owner.owner.prefsEditor.putInt("lock_length", owner.owner.lockLength);
        owner.owner.prefsEditor.commit();


        // The one-based positions shown in the dialog, for example 1, 12 and 5.
        owner.owner.prefsEditor.putInt("lock_0", owner.owner.clickedPositions[0]);
        owner.owner.prefsEditor.putInt("lock_1", owner.owner.clickedPositions[1]);
        owner.owner.prefsEditor.putInt("lock_2", owner.owner.clickedPositions[2]);
        owner.owner.prefsEditor.commit();

        if(!owner.owner.welcomeShown) {
            Intent i = new Intent(owner.owner.getApplicationContext(), Email_Enter_Screen.class);
            i.putStringArrayListExtra("FOLDERS_KEY_", owner.owner.folders);
            owner.owner.startActivity(i);
            owner.owner.finish();
        }

        owner.owner.finish();
    }
}
