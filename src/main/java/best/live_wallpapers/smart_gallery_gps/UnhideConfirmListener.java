/*
 * Yes-button handler of the unhide dialog: calls unhideSelectedPhoto on the gallery, then restores
 * the selected thumbnail's opacity and hides the options layout.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.view.View;

class UnhideConfirmListener implements DialogInterface.OnClickListener
{
    final UnhideClickListener parent;

    UnhideConfirmListener(UnhideClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        parent.activity.unhideSelectedPhoto();
        // Null-checked because there may be no selected thumbnail.
        if(parent.activity.selectedThumbnail!=null)
        {
            parent.activity.selectedThumbnail.setAlpha(1.0f);
        }
        parent.activity.optionsLayout.setVisibility(View.INVISIBLE);
    }
}
