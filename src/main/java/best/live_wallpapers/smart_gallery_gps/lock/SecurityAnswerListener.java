/*
 * A typed answer that matches the saved one starts GalleryMain in folder mode with the folder list
 * the unlock screen received. It then finishes the unlock screen, so Back does not return to it. A
 * mismatch only toasts. The dialog closes after either outcome, as an AlertDialog does for its
 * button clicks.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import best.live_wallpapers.smart_gallery_gps.GalleryMain;

// SecurityAnswerListener opens the gallery, as a right pattern does, when the typed answer is the saved one
class SecurityAnswerListener implements DialogInterface.OnClickListener {
    final RecoveryOptionListener owner;
    final EditText answerText;

    SecurityAnswerListener(RecoveryOptionListener owner, EditText answerText) {
        this.owner=owner;
        this.answerText=answerText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Images_Unlock_Activity activity = owner.owner.activity;
        // The comparison is exact, with case and spaces included, so "rex" does not match a saved
        // "Rex".
        if (answerText.getText().toString().equals(activity.securityAnswer)) {
            Intent i = new Intent(activity.getApplicationContext(), GalleryMain.class);
            // This may be null when the unlock screen was started without extras, and it is passed
            // on unchanged.
            i.putStringArrayListExtra("FOLDERS_KEY_", activity.folders);
            i.putExtra("IS_FOLDER_MODE_KEY", true);
            activity.startActivity(i);
            activity.finish();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Wrong Answer", Toast.LENGTH_SHORT).show();
        }
    }
}
