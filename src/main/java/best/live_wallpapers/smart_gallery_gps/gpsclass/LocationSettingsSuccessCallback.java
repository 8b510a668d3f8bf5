/*
 * Sets the activity's requestingUpdates flag from the result: true only for
 * CommonStatusCodes.SUCCESS, and false for any other code, such as a cancelled or failed request.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

// Result callback that sets requestingUpdates to true when the request succeeded
class LocationSettingsSuccessCallback implements ResultCallback<Status> {
    final Gps_Lock_Set_Activity owner;

    LocationSettingsSuccessCallback(Gps_Lock_Set_Activity owner) {
        this.owner=owner;
    }

    @Override
    public void onResult(Status status) {
        owner.requestingUpdates = status.getStatusCode() == CommonStatusCodes.SUCCESS;
    }
}
