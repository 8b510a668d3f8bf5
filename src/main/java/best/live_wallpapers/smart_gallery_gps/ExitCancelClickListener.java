/*
 * Only calls finish on the ExitLayout it was built with, which returns to whatever lies beneath
 * that screen on the back stack.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

/**
 * Cancel button of ExitLayout: closes the exit screen.
 */
class ExitCancelClickListener implements View.OnClickListener
{
    final ExitLayout activity;

    ExitCancelClickListener(ExitLayout activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.finish();
    }
}
