package best.live_wallpapers.smart_gallery_gps.gpsclass;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;

// Result callback that sets requestingUpdates to false
class LocationSettingsFailureCallback implements x {
    final Gps_Lock_Set_Activity owner;

    LocationSettingsFailureCallback(Gps_Lock_Set_Activity owner) {
        this.owner=owner;
    }

    public void a(Status status) {
        owner.requestingUpdates = false;
    }

    @Override
    public void a(w result) {
        a((Status) result);
    }
}
