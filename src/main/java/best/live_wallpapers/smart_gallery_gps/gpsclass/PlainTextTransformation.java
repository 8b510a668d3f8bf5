/*
 * A password transformation that returns its source unchanged, so the distance field shows the
 * digits as typed instead of masking them.
 */
package best.live_wallpapers.smart_gallery_gps.gpsclass;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

// Class to show text as plain text in Lock Free Area
class  PlainTextTransformation extends PasswordTransformationMethod {
    final Gps_Lock_Set_Activity activity;

    PlainTextTransformation(Gps_Lock_Set_Activity activity) {
        this.activity=activity;
    }

    @Override
    public CharSequence getTransformation(final CharSequence source, View view) {
        return source;
    }
}
