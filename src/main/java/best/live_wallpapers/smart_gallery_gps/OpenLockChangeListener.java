/*
 * Opens ChangeLockActivity on top of the settings screen when its view is clicked, without
 * finishing settings.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.View;

class OpenLockChangeListener implements View.OnClickListener
{
    final Settings_For_Gallery_Gps settings;

    OpenLockChangeListener(Settings_For_Gallery_Gps settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(settings,ChangeLockActivity.class);
        settings.startActivity(intent);
    }
}
