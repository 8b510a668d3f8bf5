/*
 * Dismisses the dialog first, then starts ExitLayout from the dialog's activity and finishes that
 * activity, so the gallery screen is not left on the back stack behind the exit screen.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.View;

/**
 * Close button of CustomDialog: leaves the gallery for the exit screen.
 */
class CloseAppClickListener implements View.OnClickListener
{
    final CustomDialog dialog;

    CloseAppClickListener(CustomDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
        dialog.activity.startActivity(new Intent(dialog.activity, ExitLayout.class));
        dialog.activity.finish();
    }
}
