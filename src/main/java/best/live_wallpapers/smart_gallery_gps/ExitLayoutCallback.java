/*
 * Adapts ActivityCallback to ExitLayout: close finishes that activity, while cancel does nothing.
 */
package best.live_wallpapers.smart_gallery_gps;

class ExitLayoutCallback implements ActivityCallback
{
    final ExitLayout activity;

    ExitLayoutCallback(ExitLayout layout)
    {
        this.activity = layout;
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
