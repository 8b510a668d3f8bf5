/*
 * No-button handler of the change-lock confirmation built by ChangeLockClickListener; it only
 * cancels the dialog, leaving the pin unchanged.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class ChangeLockCancelListener implements DialogInterface.OnClickListener
{
    final ChangeLockClickListener parent;

    ChangeLockCancelListener(ChangeLockClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
