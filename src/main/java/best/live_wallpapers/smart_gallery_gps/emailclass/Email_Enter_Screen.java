/*
 * Asks for an email address, a question from a fixed list and its answer, and stores them in the
 * mypreferences_for_gps preferences. onCreate fills the email field from the device's Google
 * accounts and fills the question spinner. It then hands the save button and the spinner to
 * SaveClickListener and SpinnerSelectionListener, which read this activity's package-level fields
 * and write through its shared editor. The folder list from the launching intent is held only so
 * it can be passed on to GalleryMain when saving succeeds.
 */
package best.live_wallpapers.smart_gallery_gps.emailclass;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import best.live_wallpapers.smart_gallery_gps.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class Email_Enter_Screen extends AppCompatActivity {

    ImageView saveButton;
    /**
     * Folder list from the launching intent, forwarded by SaveClickListener to GalleryMain.
     */
    ArrayList folders;
    EditText emailField,securityAnswerField;
    SharedPreferences preferences;
    String email;
    /**
     * Editor on the mypreferences_for_gps file, shared by both listeners; each of their writes is
     * committed at once.
     */
    SharedPreferences.Editor editor;

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emailenteractivity);
        if(getSupportActionBar() != null){
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#212d2d")));
            }
            catch (Exception nope){

            }
        }
        emailField=(EditText)findViewById(R.id.emaileditText);
        securityAnswerField = (EditText)findViewById(R.id.securityedittxtid);
        saveButton = (ImageView)findViewById(R.id.saveemailid);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, since getExtras is dereferenced without a check.
        folders = extras.getStringArrayList("FOLDERS_KEY_");
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        preferences = getSharedPreferences("mypreferences_for_gps",MODE_PRIVATE);
        editor = preferences.edit();
        // Each account name that matches the email pattern overwrites the previous one, so with
        // two matching accounts the later one in the returned array is shown; with none, email
        // stays null.
        for (Account account : AccountManager.get(getApplicationContext()).getAccountsByType("com.google")) {
            if (emailPattern.matcher(account.name).matches()) {
                email = account.name;
            }
        }
        emailField.setText(email);
        saveButton.setOnClickListener(new SaveClickListener(this));

        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        // Spinner positions 0 to 3 follow this order, and SpinnerSelectionListener stores the
        // position as seq_qtn_place, so reordering these entries changes what saved positions
        // mean.
        List<String>list = new ArrayList<String>();
        list.add("Your PetName");
        list.add("Your First Car");
        list.add("Your Fav Player ");
        list.add("Your Fav Person");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_fb_new, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, share opens a chooser with the app's share text, and rate opens the
        // store page; every item, handled or not, still goes on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.sharefb:
                String shareTitle = getString(R.string.share_title);
                String shareTextNew = getString(R.string.share_text_prefix);
                shareTextNew += getString(R.string.share_text_content);
                Intent shareAPP = new Intent(android.content.Intent.ACTION_SEND);
                shareAPP.setType("text/plain");
                shareAPP.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                shareAPP.putExtra(Intent.EXTRA_TEXT,shareTextNew);
                startActivity(Intent.createChooser(shareAPP, "Share App via"));
                break;
            case R.id.ratefb:
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
