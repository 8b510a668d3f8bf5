/*
 * Validates and saves the recovery details entered on Email_Enter_Screen, then opens the gallery
 * in folder mode.
 */
package best.live_wallpapers.smart_gallery_gps.emailclass;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import best.live_wallpapers.smart_gallery_gps.GalleryMain;

class SaveClickListener implements View.OnClickListener {

    final Email_Enter_Screen screen;

    SaveClickListener(Email_Enter_Screen emailEnterScreen) {
        super();
        screen = emailEnterScreen;
    }

    public void onClick(View v) {
        String checkEmail = screen.emailField.getText().toString().trim();
        String checkAnswer = screen.securityAnswerField.getText().toString();
        // The email is only checked for being empty after trimming, not against a pattern, while
        // the answer is not trimmed, so an answer made only of spaces passes.
        if (checkEmail.equals("")) {
            screen.emailField.setError("Please Enter Valid Mail Address");
        } else if (checkAnswer.equals("")) {
            screen.securityAnswerField.setError("Please Enter Your Answer");
        } else {
            // Each value is committed on its own, with welcome_Screen_Shown first; the email is
            // stored trimmed while the answer is stored as typed.
            screen.editor.putBoolean("welcome_Screen_Shown", true);
            screen.editor.commit();
            screen.editor.putString("email_String", screen.emailField.getText().toString().trim());
            screen.editor.commit();
            screen.editor.putString("seq_qtn_ans", screen.securityAnswerField.getText().toString());
            screen.editor.commit();
            Toast.makeText(screen.getApplicationContext(),"Recovery Email Activated",Toast.LENGTH_SHORT).show();
            Intent baseIntent = new Intent(screen.getApplicationContext(), GalleryMain.class);
            baseIntent.putStringArrayListExtra("FOLDERS_KEY_", screen.folders);
            baseIntent.putExtra("IS_FOLDER_MODE_KEY", true);
            screen.startActivity(baseIntent);
            // Finishing removes this screen, so pressing back in the gallery does not return here.
            screen.finish();
        }
    }
}
