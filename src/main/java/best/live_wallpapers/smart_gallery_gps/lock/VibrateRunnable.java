package best.live_wallpapers.smart_gallery_gps.lock;

class VibrateRunnable implements Runnable {
    final PatternLongClickListener activity;

    VibrateRunnable(PatternLongClickListener activity) {
        this.activity=activity;
    }

    // Vibrate briefly after a wrong pattern
    @Override
    public void run(){
        activity.activity.vibrator.vibrate(500);
    }
}
