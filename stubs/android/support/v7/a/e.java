// Stand-in for the support library's ActionBarActivity: a framework Activity whose h() wraps its action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;

public class e extends Activity {
    /** The action bar, or null when the screen has none. */
    public a h() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }
}
