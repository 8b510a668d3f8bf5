/*
 * Posted to the unlock handler after a wrong pattern; vibrates the activity's vibrator for 500
 * milliseconds.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

class VibrateRunnable implements Runnable {
    final PatternLongClickListener listener;

    VibrateRunnable(PatternLongClickListener listener) {
        this.listener=listener;
    }

    // Vibrate briefly after a wrong pattern
    @Override
    public void run(){
        listener.activity.vibrator.vibrate(500);
    }
}
