// Stand-in for Google's AdRequest: an ad request, never sent anywhere.
package com.google.android.gms.ads;

public final class AdRequest {
    /** Test device id of the emulator. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    AdRequest() {
    }

    /** Builds a request no ad service receives. */
    public static final class Builder {
        /** Adds a test device; without an ad service there is nothing to tell it. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
