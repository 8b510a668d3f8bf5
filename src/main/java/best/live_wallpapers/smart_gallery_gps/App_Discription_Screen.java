/*
 * Builds one ImageView per ImageResourceList drawable, in array order, and pages them in the
 * welcome ViewPager while a circle indicator follows the current page. The folder list comes in
 * through the FOLDERS_KEY_ extra and is kept in folders. The Next button's
 * AppDescriptionNextListener is given this activity, so it can reach both viewPager and folders.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import best.live_wallpapers.smart_gallery_gps.adapter.ImagePagerAdapter;
import best.live_wallpapers.smart_gallery_gps.adapter.ImageResourceList;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Welcome pages shown until the setup is done. Next pages through them; on the last page it
 * starts the lock setup with the folder list.
 */
public class App_Discription_Screen extends AppCompatActivity {
	ViewPager viewPager;
	ArrayList<String> folders;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app_discription_screen);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#212d2d")));
		}
		// Null when the starting intent carries no FOLDERS_KEY_ extra.
		folders = getIntent().getStringArrayListExtra("FOLDERS_KEY_");

		ImageResourceList imageResource = new ImageResourceList(this);
		List<View> imageList = new ArrayList<View>();
		// images and size() read the same array, so with six drawables the loop builds pages 0 to
		// 5 and never indexes past the array.
		for (int i = 0; i < imageResource.size(); i++) {
			ImageView page = new ImageView(this);
			page.setImageResource(imageResource.images[i]);
			imageList.add(page);
		}
		viewPager = (ViewPager) findViewById(R.id.welcome_pager);
		viewPager.setAdapter(new ImagePagerAdapter(imageList));
		((CirclePageIndicator) findViewById(R.id.welcome_indicator)).setViewPager(viewPager);

		findViewById(R.id.welcome_next).setOnClickListener(new AppDescriptionNextListener(this));
	}
}
