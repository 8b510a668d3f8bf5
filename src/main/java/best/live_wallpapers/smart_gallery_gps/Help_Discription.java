/*
 * Help screen: a swipeable pager of help images with a circle indicator and next and back buttons,
 * plus a banner ad and, under a check of shared counters, an interstitial ad. onCreate builds
 * every view and listener in order and registers the close-dialog monitor; onDestroy unregisters
 * it, so the two calls stay paired. The action bar menu offers back navigation, sharing and
 * rating.
 */
package best.live_wallpapers.smart_gallery_gps;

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

import best.live_wallpapers.smart_gallery_gps.adapter.ImagePagerAdapter;
import best.live_wallpapers.smart_gallery_gps.adapter.ImageResourceList;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class Help_Discription extends AppCompatActivity {
	CloseDialogMonitor closeDialog;
	ViewPager viewPager;
	ImageView nextButton;
	ImageView backButton;
	ArrayList<String> folders;
	CirclePageIndicator indicator;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_discription_screen);

		// Action bar styling is wrapped in a try, so a failure such as a color string that does
		// not parse is only logged and the screen still opens.
		if (getSupportActionBar() != null) {
			try {
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setHomeButtonEnabled(true);
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor("#212d2d")));

			} catch (Exception e) {
				Log.d("smart gallery", "smart gallery");

			}
		}

		
		// The folder list is read only when the launching intent carries extras; otherwise folders
		// stays null.
		if(getIntent().getExtras()!=null) {
			folders=getIntent().getExtras().getStringArrayList("FOLDERS_KEY_");
			}
		

		AdView adView;
		adView = (AdView) this.findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad

		adView.loadAd(new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("6869F23667A557C950E1A0D2C484F89B")
				.build());

		// The interstitial is shown only when both ad flags agree. That means either nothing has
		// been shown yet with a count of 0, or an ad has been shown with a positive count. It also
		// requires an ad object to exist and to have finished loading.
		if(((GalleryMain.adShown==false&&GalleryMain.adShowCount==0)|| (GalleryMain.adShown==true&&GalleryMain.adShowCount>0))){
		if (GalleryMain.interstitialAd != null) {
			if (GalleryMain.interstitialAd != null) {

				if (GalleryMain.interstitialAd.isLoaded()) {
					GalleryMain.interstitialAd.show();

				}
			}
		}
		}
		
		nextButton=(ImageView) findViewById(R.id.next_id);
		
		backButton=(ImageView) findViewById(R.id.back_id);
		
		nextButton.setOnClickListener(new NextPageClickListener(this));
        backButton.setOnClickListener(new PreviousPageClickListener(this));
		
		ImageResourceList imageResource = new ImageResourceList(this);
        List<View> imageList = new ArrayList<View>();
		
		// Each resource id in ImageResourceList becomes one ImageView page, in the same order, so
		// the page count equals imageResource.size().
		for (int i = 0; i < imageResource.size(); i++) {
            ImageView imageLayout = new ImageView(this);
            imageLayout.setImageResource(imageResource.images[i]);
            imageList.add(imageLayout);
        }
		
		 ImagePagerAdapter pagerAdapter = new ImagePagerAdapter(imageList);
		 viewPager = (ViewPager) findViewById(R.id.view_pager1);
		 
		 viewPager.setAdapter(pagerAdapter);
		 viewPager.setCurrentItem(0);
		 
		 // The indicator reads its pages from the pager, so it is bound only after setAdapter has
		 // given the pager its adapter.
		 indicator = (CirclePageIndicator)findViewById(R.id.indicator);
		 indicator.setViewPager(viewPager);

		closeDialog = new CloseDialogMonitor(this);
		closeDialog.setCallback(new HelpCloseCallback(this));
		closeDialog.register();
         
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.

		getMenuInflater().inflate(R.menu.menu_fb_new, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Uri uri;
		Intent intent;
		// Home acts as back. Share opens a chooser for a plain text message made of the prefix
		// plus the content, with a subject. Rate opens the app's store page in a viewer. Every
		// case still returns the superclass result.
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		case R.id.sharefb:
			String shareContent = getString(R.string.share_text_content);
			String sharePrefix = getString(R.string.share_text_prefix);
			String shareSubject = getString(R.string.share_title);

			Intent sharingIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					shareSubject);
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharePrefix
					+ shareContent);
			startActivity(Intent.createChooser(sharingIntent, "Share App via"));

			break;
		case R.id.ratefb:
			uri = Uri
					.parse("https://play.google.com/store/apps/details?id=best.live_wallpapers.smart_gallery_gps");
			intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			break;

		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets go of what onCreate registered.
		closeDialog.unregister();
	}
}
