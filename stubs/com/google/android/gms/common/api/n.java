// Stand-in for Google's GoogleApiClient: a location client on the framework LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.g;

import java.util.HashMap;
import java.util.Map;

public final class n {
    public final LocationManager manager;
    /** Framework listeners registered for the app's location listeners. */
    public final Map<g, LocationListener> listeners = new HashMap<g, LocationListener>();
    private final q callbacks;
    private final r failures;
    private boolean connected;

    n(Context context, q callbacks, r failures) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callbacks = callbacks;
        this.failures = failures;
    }

    /** Connects, then tells the connection callbacks on the main thread. */
    public void e() {
        if (manager == null) {
            if (failures != null) failures.a(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (connected && callbacks != null) callbacks.a((Bundle) null);
            }
        });
    }

    /** Disconnects and stops all location updates. */
    public void g() {
        connected = false;
        for (LocationListener l : listeners.values()) manager.removeUpdates(l);
        listeners.clear();
    }

    /** Whether connected. */
    public boolean i() {
        return connected;
    }
}
