/*
 * Yes-button handler of the change-lock dialog: starts Images_Lock_Set from the activity held by
 * the parent click listener, without finishing that activity.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.content.Intent;

import best.live_wallpapers.smart_gallery_gps.lock.Images_Lock_Set;

class ChangeLockConfirmListener implements DialogInterface.OnClickListener
{
    final ChangeLockClickListener parent;

    ChangeLockConfirmListener(ChangeLockClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        Intent intent = new Intent(parent.activity,Images_Lock_Set.class);
        parent.activity.startActivity(intent);
    }
}
