// Stand-in for Google's InterstitialAd: no ad ever loads, so it is never loaded and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
    }

    /** Loads an ad: there is no ad service, so nothing loads. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Fixed false, unlike a real ad once loaded.
        return false;
    }

    /** Shows the loaded ad. */
    public void show() {
    }
}
