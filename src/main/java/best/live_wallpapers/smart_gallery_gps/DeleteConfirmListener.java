/*
 * Yes-button handler of the delete dialog: calls deleteSelectedPhoto on the gallery, then restores
 * the selected thumbnail's opacity and hides the options layout.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.DialogInterface;
import android.view.View;

class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final DeleteClickListener parent;

    DeleteConfirmListener(DeleteClickListener parent)
    {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int id)
    {
        parent.activity.deleteSelectedPhoto();
        // Null-checked because there may be no selected thumbnail.
        if(parent.activity.selectedThumbnail!=null)
        {
            parent.activity.selectedThumbnail.setAlpha(1.0f);
        }
        parent.activity.optionsLayout.setVisibility(View.INVISIBLE);
    }
}
