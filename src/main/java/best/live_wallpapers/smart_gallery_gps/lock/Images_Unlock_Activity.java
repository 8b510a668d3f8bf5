/*
 * This screen hosts the picture-grid unlock. onCreate reads the saved pattern, the recovery
 * address and the security answer from the shared preference file. It fills the grid with the same
 * pictures the setup screen uses and gives long presses to a PatternLongClickListener built with
 * this activity and a Handler. The package-private fields are the state shared with that listener
 * and with the recovery dialogs' listeners, which reach them through the activity reference.
 * resetGrid is the single way back to an empty entry, used both at start and by Refresh.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import best.live_wallpapers.smart_gallery_gps.R;
import best.live_wallpapers.smart_gallery_gps.adapter.ResourceGridAdapter;

import java.util.ArrayList;

/**
 * Unlock screen shown out of the lock free area: long-pressing the three saved pictures in order
 * opens the gallery; after three wrong patterns it offers the password recovery.
 */
public class Images_Unlock_Activity extends AppCompatActivity {

    GridView gridView;
    /**
     * clickCount and enteredPattern track the entry in progress, and resetGrid clears both
     * together.
     */
    int clickCount = 0;
    String enteredPattern = "";
    /**
     * This is read once from lock_numbr. The setup test shows it holds the zero-based grid
     * positions joined as digits, so taps on 2, 7 and 14 give "2714".
     */
    String savedPattern;
    /**
     * folders stays null when the starting intent has no extras, and SecurityAnswerListener passes
     * it to the gallery unchanged.
     */
    ArrayList<String> folders;
    int failedAttempts = 0;
    int clickedPositions[] = new int[3];
    /**
     * Both values default to an empty string when nothing was saved, so the listeners comparing
     * against them get a non-null string.
     */
    String recoveryEmail;
    String securityAnswer;
    Vibrator vibrator;

    // Clear the entered pattern and reload the GridView, which clears the cell colours
    final void resetGrid() {
        enteredPattern = "";
        clickCount = 0;
        // The adapter is built from Images_Lock_Set.imageIds, the array the setup screen also
        // uses, so every position shows the same picture on both screens.
        gridView.setAdapter(new ResourceGridAdapter(this, Images_Lock_Set.imageIds));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.images_lock_set_layout);

        // Styling the action bar is best-effort: any exception is only logged and the screen still
        // loads.
        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#212d2d")));
            } catch (Exception e) {
                Log.d("smart gallery", "smart gallery");
            }
        }

        if (getIntent().getExtras() != null)
            folders = getIntent().getExtras().getStringArrayList("FOLDERS_KEY_");
        SharedPreferences prefs = getSharedPreferences("mypreferences_for_gps", Context.MODE_PRIVATE);
        // These keys are read only here, so changes saved while this screen stays open are not
        // seen until it is created again.
        savedPattern = prefs.getString("lock_numbr", "");
        recoveryEmail = prefs.getString("email_String", "");
        securityAnswer = prefs.getString("seq_qtn_ans", "");
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        gridView = (GridView) findViewById(R.id.gridView);
        // This call must come after gridView is found, because resetGrid sets the adapter on it.
        resetGrid();
        // The Handler is created on the main thread here, so anything the listener posts to it
        // runs on the UI thread.
        gridView.setOnItemLongClickListener(new PatternLongClickListener(this, new Handler()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lock_page_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.sharefb:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_title));
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_prefix) + getString(R.string.share_text_content));
                startActivity(Intent.createChooser(shareIntent, "Share App via"));
                break;

            case R.id.ratefb:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps")));
                break;

            case R.id.refresh:
                // Refresh clears a half-entered pattern the same way the screen starts.
                resetGrid();
                break;

            case android.R.id.home:
                // The Up arrow enabled in onCreate behaves exactly like Back.
                onBackPressed();
                break;
        }
        // Every case, handled or not, also returns the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
