/*
 * Callback given to the CloseDialogMonitor that Images_Lock_Set registers in onCreate; close()
 * finishes that activity and cancel() leaves it open. The monitor is unregistered in onDestroy.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import best.live_wallpapers.smart_gallery_gps.ActivityCallback;

//ActivityFinishCallback is a callback that finishes the Images_Lock_Set activity
class ActivityFinishCallback implements ActivityCallback {
    final Images_Lock_Set activity;

    ActivityFinishCallback(Images_Lock_Set activity) {
        this.activity=activity;
    }

    // This method is called when the callback is triggered
    @Override
    public void close() {
        activity.finish();
    }

    // Nothing to do here
    @Override
    public void cancel() {
    }
}
