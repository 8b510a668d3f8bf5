package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * Opened from settings: shows the recovery mail of the image lock and changes it.
 */
public class ChangeEmailActivity extends android.support.v7.a.e {
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	TextView emailText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_email_activity);

		if (h() != null) {
			try {
				h().b(true);
				h().a(true);
				h().a(new ColorDrawable(Color.parseColor("#212d2d")));
			} catch (Exception e) {
				Log.d("smart gallery", "smart gallery");
			}
		}

		preferences = getSharedPreferences("mypreferences_for_gps", MODE_PRIVATE);
		editor = preferences.edit();

		emailText = (TextView) findViewById(R.id.email_text);
		emailText.setText(preferences.getString("email_String", ""));
		findViewById(R.id.change_email_button).setOnClickListener(new ChangeEmailClickListener(this));

		CloseDialogMonitor closeDialog = new CloseDialogMonitor(this);
		closeDialog.setCallback(new ChangeEmailCallback(this));
		closeDialog.register();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_fb_new, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		case R.id.sharefb:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
			sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_prefix)
					+ getString(R.string.share_text_content));
			startActivity(Intent.createChooser(sharingIntent, "Share App via"));
			break;
		case R.id.ratefb:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps")));
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
