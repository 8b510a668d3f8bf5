/*
 * Asks for confirmation before the image lock pin changes. A click builds a non-cancelable dialog
 * whose Yes opens the lock-setting screen through ChangeLockConfirmListener and whose No dismisses
 * it.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.view.View;

class ChangeLockClickListener implements View.OnClickListener
{
    final ChangeLockActivity activity;

    ChangeLockClickListener(ChangeLockActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        AlertDialog.Builder lockChange = new AlertDialog.Builder(activity);
        lockChange.setTitle("Change Image Lock");
        // Shows the three stored digits lock_0 to lock_2, each defaulting to 2, so with nothing
        // saved the message reads '2' '2' '2'.
        lockChange.setMessage("Do you want to change image lock pin('" + activity.preferences.getInt("lock_0",2) + "' '" + activity.preferences.getInt("lock_1",2) + "' '" + activity.preferences.getInt("lock_2",2) + "'. Click YES to continue..")
                .setCancelable(false)
                .setPositiveButton("Yes",new ChangeLockConfirmListener(this))
                .setNegativeButton("No",new ChangeLockCancelListener(this));

        AlertDialog alert = lockChange.create();
        alert.show();
    }
}
