// Stand-in for Google's GoogleApiClient: a location client on the framework LocationManager.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.location.LocationListener;

import java.util.HashMap;
import java.util.Map;

public final class GoogleApiClient {
    public final LocationManager manager;
    /** Framework listeners registered for the app's location listeners. */
    public final Map<LocationListener, android.location.LocationListener> listeners =
            new HashMap<LocationListener, android.location.LocationListener>();
    private final ConnectionCallbacks callbacks;
    private final OnConnectionFailedListener failures;
    private boolean connected;

    GoogleApiClient(Context context, ConnectionCallbacks callbacks, OnConnectionFailedListener failures) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.callbacks = callbacks;
        this.failures = failures;
    }

    /** Connects, then tells the connection callbacks on the main thread. */
    public void connect() {
        // Only a missing LocationManager counts as failure, where the real client checks that
        // Google Play services is present and usable.
        if (manager == null) {
            if (failures != null) failures.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
            return;
        }
        connected = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (connected && callbacks != null) callbacks.onConnected(null);
            }
        });
    }

    /** Disconnects and stops all location updates. */
    public void disconnect() {
        connected = false;
        for (android.location.LocationListener l : listeners.values()) manager.removeUpdates(l);
        listeners.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    /** Told when the client has connected or was suspended. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        /**
         * onConnectionSuspended is never called by this stub.
         */
        void onConnectionSuspended(int cause);
    }

    /** Told when the client cannot connect. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;
        private OnConnectionFailedListener failures;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks connectionCallbacks) {
            callbacks = connectionCallbacks;
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener failureListener) {
            failures = failureListener;
            return this;
        }

        /** Adds an API; location is the only one there is. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context, callbacks, failures);
        }
    }
}
