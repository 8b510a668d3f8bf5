/*
 * Confirms unhiding a photo with a Yes/No dialog, Yes unhiding through UnhideConfirmListener and
 * No backing out through UnhideCancelListener.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.AlertDialog;
import android.view.View;

class UnhideClickListener implements View.OnClickListener
{
    final GalleryMain activity;

    UnhideClickListener(GalleryMain activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Unhide Photo");
        // Not cancelable, so back or an outside tap cannot close it; the dialog ends only through
        // the buttons, whose listeners reset the selection.
        builder.setMessage("Photo is unhided and displayed in gallery. Are You Sure to Unhide??")
                .setCancelable(false)
                .setPositiveButton("Yes",new UnhideConfirmListener(this))
                .setNegativeButton("No",new UnhideCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }
}
