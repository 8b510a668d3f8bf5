/*
 * Gives the dialog's close button press feedback: dimColor tint on touch down, cleared to
 * transparentColor on release.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.MotionEvent;
import android.view.View;

class CloseTouchListener implements View.OnTouchListener
{
    final CustomDialog dialog;

    CloseTouchListener(CustomDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            dialog.closeButton.setColorFilter(CustomDialog.dimColor);
        }
        else if(event.getAction() == MotionEvent.ACTION_UP)
        {
            dialog.closeButton.setColorFilter(CustomDialog.transparentColor);
        }
        // Returning false leaves the event unconsumed, so the button's click listener still fires.
        return false;
    }
}
