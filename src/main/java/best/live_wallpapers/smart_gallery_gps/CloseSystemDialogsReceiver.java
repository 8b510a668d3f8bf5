/*
 * Any other reason, including a missing extra, does nothing; the callback is read from the monitor
 * on each broadcast, so it has to be set before the first broadcast arrives.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands a home key press to the monitor's callback as close, and a recent apps press as cancel.
 */
class CloseSystemDialogsReceiver extends BroadcastReceiver {
	final CloseDialogMonitor monitor;

	CloseSystemDialogsReceiver(CloseDialogMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String reason = intent.getStringExtra("reason");
		if ("homekey".equals(reason)) {
			monitor.callback.close();
		} else if ("recentapps".equals(reason)) {
			monitor.callback.cancel();
		}
	}
}
