// Stand-in for Google's LocationServices: location and settings checks on the framework LocationManager.
package com.google.android.gms.location;

import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    /** The location API. */
    public static final Api API = new Api();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();

    public static final class FusedLocationProviderApi {
        /** The last fix, from GPS, else from the network; null when there is none. */
        public Location getLastLocation(GoogleApiClient client) {
            Location last = client.manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // A GPS fix wins here even when the network fix is newer.
            return last != null ? last : client.manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        /** Starts updates to the listener; a new request for the same listener replaces the old one. */
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                final LocationListener listener) {
            android.location.LocationListener forward = client.listeners.get(listener);
            if (forward == null) {
                forward = new android.location.LocationListener() {
                    public void onLocationChanged(Location location) {
                        listener.onLocationChanged(location);
                    }
                };
            }
            try {
                client.manager.requestLocationUpdates(request.provider(), request.interval, 0, forward, Looper.getMainLooper());
            } catch (RuntimeException e) {
                return new PendingResult<Status>(new Status(CommonStatusCodes.ERROR));
            }
            client.listeners.put(listener, forward);
            return new PendingResult<Status>(new Status(CommonStatusCodes.SUCCESS));
        }

        /** Stops updates to the listener. */
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = client.listeners.remove(listener);
            if (forward != null) client.manager.removeUpdates(forward);
            return new PendingResult<Status>(new Status(CommonStatusCodes.SUCCESS));
        }
    }

    public static final class SettingsApi {
        /** SUCCESS when every request's provider is on, else RESOLUTION_REQUIRED (the user must turn it on). */
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                LocationSettingsRequest settings) {
            int code = CommonStatusCodes.SUCCESS;
            for (LocationRequest request : settings.requests) {
                if (!client.manager.isProviderEnabled(request.provider())) code = CommonStatusCodes.RESOLUTION_REQUIRED;
            }
            return new PendingResult<LocationSettingsResult>(new LocationSettingsResult(new Status(code)));
        }
    }
}
