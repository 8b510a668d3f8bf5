/*
 * Full-screen image viewer that builds one ImageView per resource in ImageResourceList and loads a
 * banner ad. A ViewPager pages through the views, opening at the index passed in the "img" extra.
 * The options menu offers sharing the app as text, opening its store page, and the up button,
 * which behaves like back.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import best.live_wallpapers.smart_gallery_gps.R;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends AppCompatActivity{

    /**
     * Page shown first; read from the launching intent in onCreate.
     */
    int startIndex;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.details_activity);

        if (getSupportActionBar() != null) {
            // Styling failures are only logged, so the screen still opens with the default action
            // bar.
            try{
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(  "#212d2d")));
            }catch(Exception e){
                Log.d("smart gallery", "smart gallery");
            }
        }



//      Initialize the AdMob ad banner

        AdView adView = (AdView) this.findViewById(R.id.adView);
        // Emulators and the listed device get test ads rather than live ones.
        adView.loadAd(new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("6869F23667A557C950E1A0D2C484F89B")
                .build());

        // The launching intent must carry extras; a bundle without "img" gives 0, the first page.
        startIndex=getIntent().getExtras().getInt("img");

        // Retrieve and add images to the ImagePagerAdapter

        best.live_wallpapers.smart_gallery_gps.adapter.ImageResourceList adapter = new best.live_wallpapers.smart_gallery_gps.adapter.ImageResourceList(this);
        List<View> allViews = new ArrayList();
        // Views are added in index order, so pager position i shows images[i] and startIndex
        // counts from 0.
        for (int i = 0; i < adapter.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(adapter.images[i]);
            allViews.add(imageView);
        }

        best.live_wallpapers.smart_gallery_gps.adapter.ImagePagerAdapter pagerAdapter = new best.live_wallpapers.smart_gallery_gps.adapter. ImagePagerAdapter(allViews);
        ViewPager pager = (ViewPager) this.findViewById(R.id.view_pager1);
        pager.setAdapter(pagerAdapter);
        // Set after the adapter is attached so the pager has pages to move to.
        pager.setCurrentItem(startIndex);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fb_new, menu);
        return super.onCreateOptionsMenu(menu);
    }


    // Handle menu item selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Shares a text built from string resources through a chooser, not the image on
            // screen.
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

            // Opens the app's store listing with ACTION_VIEW in whatever app handles the link.
            case R.id.ratefb:
                String stringPlayMarket_rate = "https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps";
                Uri uri = Uri.parse(stringPlayMarket_rate);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
                break;

            case android.R.id.home:
                 onBackPressed();
                break;
        }


        // Handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
