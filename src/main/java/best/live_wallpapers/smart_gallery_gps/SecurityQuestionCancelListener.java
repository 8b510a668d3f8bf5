/*
 * Cancel handler of the security question dialog; it only cancels the dialog, keeping the stored
 * question and answer.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;

class SecurityQuestionCancelListener implements DialogInterface.OnClickListener
{
    final SecurityQuestionClickListener parent;

    SecurityQuestionCancelListener(SecurityQuestionClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
