/*
 * Confirms a photo deletion with a Yes/No dialog, Yes deleting through DeleteConfirmListener and
 * No backing out through DeleteCancelListener.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener
{
    final GalleryMain activity;

    DeleteClickListener(GalleryMain activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Delete Photo");
        // Not cancelable, so back or an outside tap cannot close it; the dialog ends only through
        // the buttons, whose listeners reset the selection.
        builder.setMessage("Photo is permanently deleted from phone. Click Yes to delete..")
                .setCancelable(false)
                .setPositiveButton("Yes",new DeleteConfirmListener(this))
                .setNegativeButton("No",new DeleteCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
