// Stand-in for Google's LocationServices: location and settings checks on the framework LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.n;

public final class i {
    /** The location API. */
    public static final Api a = new Api();
    /** Fused location. */
    public static final FusedLocationApi b = new FusedLocationApi();
    /** Location settings. */
    public static final SettingsApi d = new SettingsApi();

    public static final class FusedLocationApi {
        /** The last fix, from GPS, else from the network; null when there is none. */
        public Location a(n client) {
            Location last = client.manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return last != null ? last : client.manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        /** Starts updates to the listener; a new request for the same listener replaces the old one. */
        public PendingResult<Status> a(n client, LocationRequest request, final g listener) {
            LocationListener forward = client.listeners.get(listener);
            if (forward == null) {
                forward = new LocationListener() {
                    public void onLocationChanged(Location location) {
                        listener.a(location);
                    }
                };
            }
            try {
                client.manager.requestLocationUpdates(request.provider(), request.interval, 0, forward, Looper.getMainLooper());
            } catch (RuntimeException e) {
                return new PendingResult<Status>(new Status(Status.ERROR));
            }
            client.listeners.put(listener, forward);
            return new PendingResult<Status>(new Status(Status.SUCCESS));
        }

        /** Stops updates to the listener. */
        public PendingResult<Status> a(n client, g listener) {
            LocationListener forward = client.listeners.remove(listener);
            if (forward != null) client.manager.removeUpdates(forward);
            return new PendingResult<Status>(new Status(Status.SUCCESS));
        }
    }

    public static final class SettingsApi {
        /** Code 0 when every request's provider is on, else 6 (the user must turn it on). */
        public PendingResult<LocationSettingsResult> a(n client, LocationSettingsRequest settings) {
            int code = Status.SUCCESS;
            for (LocationRequest request : settings.requests) {
                if (!client.manager.isProviderEnabled(request.provider())) code = Status.RESOLUTION_REQUIRED;
            }
            return new PendingResult<LocationSettingsResult>(new LocationSettingsResult(new Status(code)));
        }
    }
}
