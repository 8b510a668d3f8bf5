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
		// Each call creates a new receiver. A receiver that was registered earlier stays
		// registered.
		receiver = new CloseSystemDialogsReceiver(this);
	}

}
