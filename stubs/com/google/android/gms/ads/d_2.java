// Stand-in for Google's AdRequest: an ad request, never sent anywhere.
package com.google.android.gms.ads;

public final class d_2 {
    /** Test device id of the emulator. */
    public static final String a = "EMULATOR";

    d_2() {
    }
}
