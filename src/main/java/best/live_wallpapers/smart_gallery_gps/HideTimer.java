/*
 * Countdown whose only effect is the static GalleryMain.timerFinished flag: false on each tick,
 * true once the time runs out.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.os.CountDownTimer;

class HideTimer extends CountDownTimer
{
    final GalleryMain activity;

    HideTimer(GalleryMain activity, long startTime, long interval)
    {
        super(startTime,interval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished)
    {
        // Reset on every tick, so the flag reads false for the whole countdown.
        GalleryMain.timerFinished = false;
    }

    @Override
    public void onFinish()
    {
        GalleryMain.timerFinished = true;
    }
}
