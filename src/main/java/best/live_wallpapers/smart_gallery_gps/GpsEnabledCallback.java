/*
 * Result handler that keeps Settings_For_Gallery_Gps.requestingUpdates in step with a Play
 * services status; a failure code sets the flag false rather than leaving it unchanged.
 */
package best.live_wallpapers.smart_gallery_gps;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class GpsEnabledCallback implements ResultCallback<Status>
{
    final Settings_For_Gallery_Gps settings;

    GpsEnabledCallback(Settings_For_Gallery_Gps settings)
    {
        this.settings = settings;
    }

    @Override
    public void onResult(Status status)
    {
        // Only a successful request marks location updates as running.
        settings.requestingUpdates = status.getStatusCode() == CommonStatusCodes.SUCCESS;
    }
}
