/*
 * No-button handler of the unhide dialog: cancels it, then restores the selected thumbnail to full
 * opacity and hides the gallery's options layout.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.view.View;

class UnhideCancelListener implements DialogInterface.OnClickListener
{
    final UnhideClickListener parent;

    UnhideCancelListener(UnhideClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
        if(parent.activity.selectedThumbnail!=null)
        {
            parent.activity.selectedThumbnail.setAlpha(1.0f);
        }
        parent.activity.optionsLayout.setVisibility(View.INVISIBLE);
    }
}
