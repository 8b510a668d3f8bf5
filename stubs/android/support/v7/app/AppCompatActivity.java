// Stand-in for the support library's AppCompatActivity: a framework Activity whose getSupportActionBar() wraps its action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /** The action bar, or null when the screen has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        // Wraps the framework bar anew on every call.
        return bar == null ? null : new ActionBar(bar);
    }
}
