// Stand-in for Google's AdView banner: an empty view in the layout; no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: there is no ad service, so nothing loads. */
    public void a(d_2 request) {
    }
}
