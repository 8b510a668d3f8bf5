package best.live_wallpapers.smart_gallery_gps.gpsclass;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;

// Result callback that sets requestingUpdates to true when the request succeeded
class LocationSettingsSuccessCallback implements x {
    final Gps_Lock_Set_Activity owner;

    LocationSettingsSuccessCallback(Gps_Lock_Set_Activity owner) {
        this.owner=owner;
    }

    public void a(Status status) {
        owner.requestingUpdates = status.g() == 0;
    }

    @Override
    public void a(w result) {
        a((Status) result);
    }
}
