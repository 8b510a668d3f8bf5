/*
 * No-button handler of the GPS lock dialog; it only cancels the dialog, so no lock point or
 * distance is saved.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class LockCancelListener implements DialogInterface.OnClickListener
{
    final LockLocationClickListener parent;

    LockCancelListener(LockLocationClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
