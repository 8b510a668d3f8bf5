/*
 * Opens ChangeEmailActivity from the settings screen; the application context only names the
 * component, while the settings activity starts it.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.view.View;

class OpenEmailChangeListener implements View.OnClickListener
{
    final Settings_For_Gallery_Gps settings;

    OpenEmailChangeListener(Settings_For_Gallery_Gps settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(settings.getApplicationContext(),ChangeEmailActivity.class);
        settings.startActivity(intent);
    }
}
