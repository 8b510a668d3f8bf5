/*
 * Reads the shared mypreferences_for_gps preferences and keeps the saved security question
 * (seq_qtn) and its list position (seq_qtn_place) in fields. The change-lock button, the
 * security-question button and the CloseDialogMonitor callback each receive this activity and work
 * on its fields and editor. The monitor lives from onCreate to onDestroy.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opened from settings: changes the image lock pattern and the security question with its answer.
 */
public class ChangeLockActivity extends AppCompatActivity {
	CloseDialogMonitor closeDialog;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	String securityQuestion;
	int securityQuestionPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_lock_activity);

		preferences = getSharedPreferences("mypreferences_for_gps", MODE_PRIVATE);
		editor = preferences.edit();
		// The stored question until the dialog's spinner reports a choice.
		securityQuestion = preferences.getString("seq_qtn", null);
		// Falls back to 0, the first entry, when no position was ever saved.
		securityQuestionPosition = preferences.getInt("seq_qtn_place", 0);

		findViewById(R.id.change_lock_button).setOnClickListener(new ChangeLockClickListener(this));
		findViewById(R.id.security_question_button).setOnClickListener(new SecurityQuestionClickListener(this));

		closeDialog = new CloseDialogMonitor(this);
		closeDialog.setCallback(new ChangeLockCallback(this));
		closeDialog.register();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets go of what onCreate registered.
		closeDialog.unregister();
	}
}
