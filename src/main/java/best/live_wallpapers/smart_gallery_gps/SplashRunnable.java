/*
 * Runnable whose run resumes the splash flow through Splash_Activity_Gallery_Gps.continueLaunch.
 */
package best.live_wallpapers.smart_gallery_gps;

class SplashRunnable implements Runnable
{
    final Splash_Activity_Gallery_Gps splash;

    SplashRunnable(Splash_Activity_Gallery_Gps splash)
    {
        this.splash = splash;
    }

    @Override
    public void run()
    {
        splash.continueLaunch();
    }
}
