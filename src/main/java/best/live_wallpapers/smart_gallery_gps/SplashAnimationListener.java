package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.animation.Animation;

import best.live_wallpapers.smart_gallery_gps.lock.Images_Unlock_Activity;

class SplashAnimationListener implements Animation.AnimationListener
{
    final Splash_Activity_Gallery_Gps splash;

    SplashAnimationListener(Splash_Activity_Gallery_Gps splash)
    {
        this.splash = splash;
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        // Do Nothing.
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        // Until the setup has stored the welcome flag, launch goes to the description screen,
        // whatever the lock state.
        if(!splash.welcomeShown)
        {
            Intent intent = new Intent(splash.getApplicationContext(),App_Discription_Screen.class);
            // Every next screen receives the folder list under FOLDERS_KEY_.
            intent.putStringArrayListExtra("FOLDERS_KEY_",splash.paths);
            splash.startActivity(intent);
            splash.finish();
        }
        else if(splash.lastKnownLocation!=null)
        {
            // Inside the lock free area
            if(Splash_Activity_Gallery_Gps.distance(splash.latitude, splash.longitude, splash.latLock, splash.longLock)<=splash.distanceLock)
            {
                // Within distanceLock of the lock point (boundary included), the gallery opens
                // with no unlock step.
                splash.openMainScreen(splash.paths);
            }
            else
            {
                // Outside the radius the unlock screen is required. The same happens below when no
                // lock location exists.
                Intent intent = new Intent(splash.getApplicationContext(),Images_Unlock_Activity.class);
                intent.putStringArrayListExtra("FOLDERS_KEY_",splash.paths);
                splash.startActivity(intent);
                splash.finish();
            }
        }
        else
        {
            Intent intent = new Intent(splash.getApplicationContext(),Images_Unlock_Activity.class);
            intent.putStringArrayListExtra("FOLDERS_KEY_",splash.paths);
            splash.startActivity(intent);
            splash.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
        // Do Nothing.
    }
}
