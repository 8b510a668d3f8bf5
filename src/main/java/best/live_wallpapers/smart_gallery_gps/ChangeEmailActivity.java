/*
 * Shows the recovery mail stored under email_String in the mypreferences_for_gps preferences, or
 * empty text when none is stored. The button's ChangeEmailClickListener and the monitor's
 * ChangeEmailCallback both get this activity, and through it preferences, editor and emailText.
 * The monitor is registered in onCreate and unregistered in onDestroy.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Opened from settings: shows the recovery mail of the image lock and changes it.
 */
public class ChangeEmailActivity extends AppCompatActivity {
	CloseDialogMonitor closeDialog;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	TextView emailText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_email_activity);

		preferences = getSharedPreferences("mypreferences_for_gps", MODE_PRIVATE);
		editor = preferences.edit();

		emailText = (TextView) findViewById(R.id.email_text);
		emailText.setText(preferences.getString("email_String", ""));
		findViewById(R.id.change_email_button).setOnClickListener(new ChangeEmailClickListener(this));

		closeDialog = new CloseDialogMonitor(this);
		closeDialog.setCallback(new ChangeEmailCallback(this));
		closeDialog.register();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets go of what onCreate registered.
		closeDialog.unregister();
	}
}
