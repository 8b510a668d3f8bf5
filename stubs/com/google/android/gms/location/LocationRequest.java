// Stand-in for Google's LocationRequest: how often and from which provider to get fixes.
package com.google.android.gms.location;

import android.location.LocationManager;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    private int priority;

    /** Sets the update interval in milliseconds. */
    public void setInterval(long millis) {
        interval = millis;
    }

    /** Sets the fastest interval; the framework LocationManager takes only one interval. */
    public void setFastestInterval(long millis) {
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** High accuracy takes fixes from GPS, anything else from the network. */
    String provider() {
        // Only one provider is used, where the fused provider blends GPS, network and other
        // sources.
        return priority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
