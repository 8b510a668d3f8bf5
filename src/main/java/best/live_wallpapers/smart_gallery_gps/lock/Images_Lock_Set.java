/*
 * Screen for setting the alternate pattern lock. It shows fifteen fixed images in a grid, explains
 * that three taps make the pattern, and hands taps to ImageClickListener, which keeps its progress
 * in this activity's fields. Saving writes to the "mypreferences_for_gps" preferences, and
 * welcomeShown, read from them, decides whether saving moves on to email entry or just finishes. A
 * CloseDialogMonitor registered in onCreate can finish the screen through ActivityFinishCallback
 * and is unregistered in onDestroy.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;

import best.live_wallpapers.smart_gallery_gps.ActivityCallback;
import best.live_wallpapers.smart_gallery_gps.R;
import best.live_wallpapers.smart_gallery_gps.CloseDialogMonitor;

import java.util.ArrayList;

public class Images_Lock_Set extends AppCompatActivity{

    /**
     * Registered in onCreate, unregistered in onDestroy; its callback finishes this activity.
     */
    CloseDialogMonitor cr;
    GridView gridView;
    /**
     * Character length of lockSequence at the third tap, saved as lock_length.
     */
    int lockLength;
    /**
     * Read from welcome_Screen_Shown with default false, so it is never null when the listeners
     * unbox it.
     */
    Boolean welcomeShown;
    /**
     * Taps since the last reset; taps 1 to 3 build the pattern, and later taps only recolour
     * tiles.
     */
    int clickCount = 0;
    /**
     * Tapped grid positions, zero-based, joined with no separator; set to "" in resetGrid, which
     * must run before the first tap.
     */
    String lockSequence;


    /**
     * Decoded once in onCreate and drawn by ImageClickListener on each tap.
     */
    Bitmap overlayBitmap;

    Context context;

    /**
     * One-based positions of the three taps, shown in the confirmation dialog and saved as lock_0
     * to lock_2.
     */
    int clickedPositions[] = new int[3];

    /**
     * Next free slot in clickedPositions; moves in step with clickCount and is reset with it.
     */
    int clickIndex = 0;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    /**
     * Folder list received as FOLDERS_KEY_ and passed on unchanged to the next screen.
     */
    ArrayList folders;
    /**
     * Grid contents; a tap's position is its index here, so reordering this array changes which
     * images a saved pattern refers to.
     */
    static int imageIds[] = {
            R.drawable.x1,
            R.drawable.x2,
            R.drawable.x3,
            R.drawable.x4,
            R.drawable.x5,
            R.drawable.x6,
            R.drawable.x7,
            R.drawable.x8,
            R.drawable.x9,
            R.drawable.x10,
            R.drawable.x11,
            R.drawable.x12,
            R.drawable.x13,
            R.drawable.x14,
            R.drawable.x15,
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    // Clear the entered pattern and reload the GridView
    final void resetGrid()
    {
        // Called from onCreate, the Refresh menu item and RefreshRetryListener; replacing the
        // adapter rebuilds the tile views.
        context = Images_Lock_Set.this;
        lockSequence="";
        clickCount = 0;
        clickIndex=0;
        best.live_wallpapers.smart_gallery_gps.adapter.ResourceGridAdapter adapter = new best.live_wallpapers.smart_gallery_gps.adapter.ResourceGridAdapter(this, imageIds);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.images_lock_set_layout);

        if (getSupportActionBar() != null) {
            try{
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(  "#212d2d")));
            }catch(Exception e){
                Log.d("smart gallery", "smart gallery");
            }
        }


        // Show alert dialog with info about click pattern
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Alternate Lock For Gps Lock");
        builder.setMessage("Automatically activated when you are out of LOCK FREE AREA \n \n" + "Click THREE Images sequentially in a pattern to save Password/Pattern (Dont Forgot the Pattern!!)");
        builder.setCancelable(false)
                .setPositiveButton("OK", new SetupDialogCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();

        overlayBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.x2);

        // The extra is optional; without extras folders stays null and is forwarded as null.
        if (getIntent().getExtras() != null)
        folders=getIntent().getExtras().getStringArrayList("FOLDERS_KEY_");
        prefs = getSharedPreferences(
                "mypreferences_for_gps", Context.MODE_PRIVATE);
        prefsEditor=prefs.edit();
        welcomeShown=prefs.getBoolean("welcome_Screen_Shown",false);
        best.live_wallpapers.smart_gallery_gps.adapter.ResourceGridAdapter adapter = new best.live_wallpapers.smart_gallery_gps.adapter.ResourceGridAdapter(this, imageIds);
        gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(adapter);

        // Runs before the listener is attached, so lockSequence is "" and the counters are zero
        // before any tap.
        resetGrid();

        // Set a click listener for the GridView items
        gridView.setOnItemClickListener(new ImageClickListener(this));

        // Register an ActivityCallback to close the activity
        cr = new CloseDialogMonitor(this);
        ActivityCallback rv = new ActivityFinishCallback(this);
        cr.setCallback(rv);
        cr.register();

    }


    // Inflate the options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lock_page_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    // Prepare options menu
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }


    // Handle menu item selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.sharefb:
                String share_title = getString(R.string.share_title);
                String sharePrefix = getString(R.string.share_text_prefix);
                String app_name = getString(R.string.share_text_content);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, share_title);
                shareIntent.putExtra(Intent.EXTRA_TEXT, sharePrefix + app_name);
                startActivity(Intent.createChooser(shareIntent, "Share App via"));
                break;

            case R.id.ratefb:
                String stringPlayMarket_rate = "https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps";
                Uri uri = Uri.parse(stringPlayMarket_rate);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
                break;

            // Lets the user clear a partly entered pattern without going through the dialog.
            case R.id.refresh:
                resetGrid();
                break;

            case android.R.id.home:
                onBackPressed();
                break;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets go of what onCreate registered.
        cr.unregister();
    }
    }
