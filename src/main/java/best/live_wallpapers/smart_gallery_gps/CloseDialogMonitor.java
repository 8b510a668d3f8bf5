package best.live_wallpapers.smart_gallery_gps;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for ACTION_CLOSE_SYSTEM_DIALOGS and reports through callback.
 */
public class CloseDialogMonitor {

	private CloseSystemDialogsReceiver receiver;

	private IntentFilter filter;

	private Context context;

	ActivityCallback callback;

	public CloseDialogMonitor(Context context) {
		this.context = context;
		this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

	}

	public void register() {
		// The receiver only exists after setCallback, so register does nothing until setCallback
		// has been called.
		if (receiver != null) {
			context.registerReceiver(receiver, filter);
		}
	}

	public void setCallback(ActivityCallback callback) {
		this.callback = callback;
		// The receiver reads callback when a broadcast comes, so a later call keeps the one
		// that may already be registered.
		if (receiver == null) {
			receiver = new CloseSystemDialogsReceiver(this);
		}
	}

	public void unregister() {
		// The host calls this from onDestroy, after register.
		if (receiver != null) {
			context.unregisterReceiver(receiver);
			receiver = null;
		}
	}

}
