/*
 * OK button of the introductory dialog in Images_Lock_Set: just cancels it, leaving the grid and
 * any pattern state untouched.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.DialogInterface;

// SetupDialogCancelListener is a listener for the positive button in the setup dialog
class SetupDialogCancelListener implements DialogInterface.OnClickListener {
    final Images_Lock_Set owner;

    SetupDialogCancelListener(Images_Lock_Set owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which){
        dialog.cancel();
    };
}
