/*
 * Adapts ActivityCallback to Settings_For_Gallery_Gps: close finishes the settings activity, while
 * cancel does nothing.
 */
package best.live_wallpapers.smart_gallery_gps;

class SettingsCallback implements ActivityCallback
{
    final Settings_For_Gallery_Gps settings;

    SettingsCallback(Settings_For_Gallery_Gps settings)
    {
        this.settings = settings;
    }

    @Override
    public void close()
    {
        settings.finish();
    }

    @Override
    public void cancel()
    {
    }
}
