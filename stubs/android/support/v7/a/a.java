// Stand-in for the support library's ActionBar: hands on to the framework ActionBar.
package android.support.v7.a;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows home as up. */
    public void b(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Enables the home button. */
    public void a(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public void a(Drawable background) {
        bar.setBackgroundDrawable(background);
    }
}
