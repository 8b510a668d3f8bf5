// Stand-in for Google's LocationSettingsRequest.Builder: collects the location requests to check.
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class m {
    private final List<LocationRequest> requests = new ArrayList<LocationRequest>();

    public m a(LocationRequest request) {
        requests.add(request);
        return this;
    }

    public LocationSettingsRequest a() {
        return new LocationSettingsRequest(new ArrayList<LocationRequest>(requests));
    }
}
