/*
 * Password transformation that returns the source unchanged, so a field using it shows typed
 * characters instead of masking them.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

class PlainTextTransformation extends PasswordTransformationMethod
{
    final Settings_For_Gallery_Gps settings;

    PlainTextTransformation(Settings_For_Gallery_Gps settings)
    {
        this.settings = settings;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view)
    {
        return source;
    }
}
