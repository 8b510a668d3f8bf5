package best.live_wallpapers.smart_gallery_gps;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

class GpsDisabledCallback implements ResultCallback<Status>
{
    final Settings_For_Gallery_Gps settings;

    GpsDisabledCallback(Settings_For_Gallery_Gps settings)
    {
        this.settings = settings;
    }

    @Override
    public void onResult(Status status)
    {
        // Any result marks location updates as stopped; the status itself is never examined.
        settings.requestingUpdates = false;
    }
}
