/*
 * No-button handler of the change-email dialog; it only cancels the dialog, keeping the stored
 * address.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class MailCancelListener implements DialogInterface.OnClickListener
{
    final ChangeEmailClickListener owner;

    MailCancelListener(ChangeEmailClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
