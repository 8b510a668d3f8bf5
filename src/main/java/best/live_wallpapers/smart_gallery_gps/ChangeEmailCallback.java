/*
 * Adapts ActivityCallback to ChangeEmailActivity: close finishes that activity, while cancel
 * leaves it open and does nothing.
 */
package best.live_wallpapers.smart_gallery_gps;

class ChangeEmailCallback implements ActivityCallback
{
    final ChangeEmailActivity activity;

    ChangeEmailCallback(ChangeEmailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void close()
    {
        activity.finish();
    }

    @Override
    public void cancel()
    {
    }
}
