// Stand-in for Google's AdRequest.Builder: builds a request no ad service receives.
package com.google.android.gms.ads;

public final class f {
    /** Adds a test device; without an ad service there is nothing to tell it. */
    public f b(String deviceId) {
        return this;
    }

    public d_2 a() {
        return new d_2();
    }
}
