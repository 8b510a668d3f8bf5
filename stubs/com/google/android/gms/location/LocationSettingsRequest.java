// Stand-in for Google's LocationSettingsRequest: the location requests whose providers must be on.
package com.google.android.gms.location;

import java.util.List;

public final class LocationSettingsRequest {
    final List<LocationRequest> requests;

    LocationSettingsRequest(List<LocationRequest> requests) {
        this.requests = requests;
    }
}
