/*
 * Adapts ActivityCallback to ChangeLockActivity: close finishes that activity, while cancel leaves
 * it open and does nothing.
 */
package best.live_wallpapers.smart_gallery_gps;

class ChangeLockCallback implements ActivityCallback
{
    final ChangeLockActivity activity;

    ChangeLockCallback(ChangeLockActivity activity)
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
