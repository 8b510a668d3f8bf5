/*
 * Non-cancelable, untitled dialog showing the customdialog layout, whose close button gets
 * CloseTouchListener for press tinting and CloseAppClickListener for the click.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

public class CustomDialog extends Dialog
{
    /**
     * Both colors share one grey and differ only in alpha: 0 removes the tint, 155 of 255 dims the
     * button.
     */
    static final int transparentColor = Color.argb(0,185,185,185);
    static final int dimColor = Color.argb(155,185,185,185);
    ImageView closeButton;
    Activity activity;

    public CustomDialog(Activity activity)
    {
        super(activity,R.style.custom_dialog_theme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.customdialog);
        setCancelable(false);

        closeButton = (ImageView) findViewById(R.id.closeapp);
        closeButton.setOnTouchListener(new CloseTouchListener(this));
        closeButton.setOnClickListener(new CloseAppClickListener(this));
    }
}
