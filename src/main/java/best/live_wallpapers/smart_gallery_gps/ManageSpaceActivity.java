/*
 * Activity with no screen of its own: it finishes in onCreate, right after starting.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.Activity;
import android.os.Bundle;

public class ManageSpaceActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
