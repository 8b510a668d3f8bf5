/*
 * Checks an unlock pattern entered by long-pressing grid tiles in Images_Unlock_Activity. Each
 * press tints the tile and appends its position to enteredPattern, and the third press compares
 * the result with savedPattern. A match opens GalleryMain in folder mode and finishes; a miss
 * vibrates via the handler, counts a failed attempt and resets the grid. From the third failure
 * on, a recovery dialog offers email or security-question recovery, retry, or cancel.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import best.live_wallpapers.smart_gallery_gps.GalleryMain;
import best.live_wallpapers.smart_gallery_gps.R;

// PatternLongClickListener is a listener for long item clicks in the pattern unlocking process
class PatternLongClickListener implements AdapterView.OnItemLongClickListener {

    final Images_Unlock_Activity activity;
    /**
     * Handler the vibration is posted to after a wrong pattern.
     */
    final Handler handler;

    PatternLongClickListener(Images_Unlock_Activity activity, Handler handler) {
        this.activity=activity;
        this.handler=handler;
    }

    // Override the onItemLongClick method to perform pattern unlocking
    @Override
    public boolean onItemLongClick(AdapterView parent, final View v, int position, long id) {
        // Get a reference to the LinearLayout with id "llayoutforbgid" inside the selected item view
        LinearLayout linear = (LinearLayout) v .findViewById(R.id.llayoutforbgid);

        // Set the background color of the linear layout to red
        linear.setBackgroundColor(Color.RED);

        // Increment the click count and keep track of the entered pattern
        activity.clickCount++;
        if (activity.clickCount <= 3) {
            // Built like lockSequence in ImageClickListener: positions 2, 7 and 9 give "279".
            activity.enteredPattern += String.valueOf(position);

            // When three items are clicked and hence activity.clickCount equals to 3
            if (activity.clickCount == 3)
            {
                // When the entered password or pattern is the same as that of the saved pattern unlock the lock
                if(activity.enteredPattern.equals(activity.savedPattern)) {
                    Intent i = new Intent(activity.getApplicationContext(), GalleryMain.class);
                    i.putStringArrayListExtra("FOLDERS_KEY_", activity.folders);
                    i.putExtra("IS_FOLDER_MODE_KEY",true);
                    activity.startActivity(i);
                    activity.finish();
                }
                else
                {
                    // Wrong pattern: vibrate, count the attempt and reset the grid
                    handler.post(new VibrateRunnable(this));
                    activity.failedAttempts++;
                    activity.resetGrid();
                }
                // Reset on both outcomes, so the next press starts a new three-press attempt.
                activity.clickCount = 0;
            }
        } else {
            // Past three presses, the recorded positions are cleared and the pattern starts over
            // with this one.
            activity.clickedPositions[0] = 0;
            activity.clickedPositions[1] = 0;
            activity.clickedPositions[2] = 0;
            activity.enteredPattern = "";
            activity.enteredPattern  += String.valueOf(position);
        }

        // Dropping the count to 2 makes every later miss reopen this dialog: the third miss shows
        // it at 3 and sets 2, then the fourth miss reaches 3 again. Try Again sets it to 0
        // instead.
        if(activity.failedAttempts >= 3){
            activity.failedAttempts = 2;

            SharedPreferences shared_prefs = activity.getSharedPreferences("mypreferences_for_gps", Context.MODE_PRIVATE);
            // Saved for RecoveryOptionListener to show; empty when no email was stored.
            activity.recoveryEmail = shared_prefs.getString("email_String", "");
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setIcon(R.mipmap.smart_gallery_icon);
            builder.setTitle("Password Recovery");
            final ArrayAdapter<String> adapterDialog = new ArrayAdapter<String>(activity, android.R.layout.select_dialog_item);
            adapterDialog.add("Email Recovery");
            // Item order matters: RecoveryOptionListener treats index 0 as email and any other
            // index as the security question.
            adapterDialog.add("Security Question");

            builder.setPositiveButton("Try Again", new TryAgainListener(this));
            builder.setNegativeButton("Cancel", new DismissListener(this));
            builder.setAdapter(adapterDialog, new RecoveryOptionListener(this));
            builder.show();
        }
        // Consuming the long press keeps the grid from also handling it as an ordinary click.
        return true;
    }



}
