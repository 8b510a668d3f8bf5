/*
 * Grid picker for the images of one gallery folder, chosen by the folderLocation index from the
 * launching intent. onCreate starts a folder scan whose onFoldersLoaded callback picks that
 * folder. It then copies the folder's image paths into paths, next to a checked array of the same
 * length. The Done menu item joins the checked paths into one string and returns it with
 * RESULT_OK; back returns RESULT_CANCELED.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import best.live_wallpapers.smart_gallery_gps.GallerySelection.FolderImage;
import best.live_wallpapers.smart_gallery_gps.GallerySelection.FolderScanCallback;
import best.live_wallpapers.smart_gallery_gps.GallerySelection.FolderScanner;
import best.live_wallpapers.smart_gallery_gps.GallerySelection.GalleryFolder;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class Image_Selection_From_Gallery extends AppCompatActivity
		implements FolderScanCallback {
	CloseDialogMonitor closeDialog;
	private GridView gridView;
	private GalleryImageAdapter imageAdapter;
	int imageCount;
	/**
	 * paths and checked are parallel arrays: index i of both refers to the i-th image of
	 * galleryFolder.
	 */
	String paths[];
	boolean checked[];
	BitmapFactory.Options options;
	boolean imageSelected;
	GalleryFolder galleryFolder;
	int folderLocation;

	@Override
	public void onBackPressed() {
		// Both branches report RESULT_CANCELED; the toast appears only when no selection was
		// confirmed with Done.
		if (imageSelected) {
			setResult(RESULT_CANCELED);
			super.onBackPressed();
			
		} else {
			setResult(RESULT_CANCELED);
			super.onBackPressed();
			Toast.makeText(getApplicationContext(), "No Images Selected",
					Toast.LENGTH_SHORT).show();
		}

	}
	
	void displayBitmap(final ImageView imageView, Bitmap bitmap) {
        // Each call starts a new BitmapLoadTask for the given view and bitmap.
        new BitmapLoadTask(this, bitmap, imageView).execute();
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_gallery);
		if (getSupportActionBar() != null) {
			try {
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(Color.parseColor("#212d2d")));

			} catch (Exception e) {
				Log.d("smart gallery", "smart gallery");

			}
		}
		
		AdView adView;
		adView = (AdView) this.findViewById(R.id.adView);
		// Initiate a generic request to load it with an ad

		adView.loadAd(new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("6869F23667A557C950E1A0D2C484F89B")
				.build());

		if(((GalleryMain.adShown==false&&GalleryMain.adShowCount==0)|| (GalleryMain.adShown==true&&GalleryMain.adShowCount>0))){
		if (GalleryMain.interstitialAd != null) {
			if (GalleryMain.interstitialAd != null) {

				if (GalleryMain.interstitialAd.isLoaded()) {
					GalleryMain.interstitialAd.show();

				}
			}
		}
		}

		gridView = (GridView) findViewById(R.id.grdImages);
		Intent intent = getIntent();
		folderLocation = intent.getIntExtra("folderLocation", 0);
		// galleryFolder has to be set by onFoldersLoaded before the image count is read below.
		new FolderScanner().start(this,this);
		options = new BitmapFactory.Options();
		// A sample size of 8 decodes at one eighth of each dimension, so a 4000x3000 image comes
		// out at about 500x375.
		options.inSampleSize = 8;
		imageCount = galleryFolder.getImages().size();
		paths = new String[imageCount];
		checked = new boolean[imageCount];
		for (int i = 0; i < imageCount; i++) {
			paths[i] = galleryFolder.getImages().get(i).getPath();
		}
		imageAdapter = new GalleryImageAdapter(this);
		gridView.setAdapter(imageAdapter);
		
		
		 closeDialog = new CloseDialogMonitor(this);
			closeDialog.setCallback(new SelectionCloseCallback(this));
			closeDialog.register();

	}
	
	@Override
	public void onImagesLoaded(ArrayList<FolderImage> images) {
		
	}
	
	@Override
	public void onFoldersLoaded(ArrayList<GalleryFolder> folders) {
		// folderLocation defaults to 0 when the intent has no extra; an index at or past the list
		// size throws IndexOutOfBoundsException.
		galleryFolder=folders.get(folderLocation);
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.

		getMenuInflater().inflate(R.menu.image_done, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
		case R.id.done_menu_id:
			int count = checked.length;
			int selectedCount = 0;
			String selectedImages = "";
			// Each checked path is followed by a pipe, so the string keeps a trailing separator:
			// with paths a, b and c and only 0 and 2 checked, the result is a|c|.
			for (int i = 0; i < count; i++) {
				if (checked[i]) {
					selectedCount++;
					selectedImages = selectedImages + paths[i] + "|";
				}
			}
			// With nothing checked, the screen stays open and only a toast is shown.
			if (selectedCount == 0) {
				Toast.makeText(getApplicationContext(),
						"Please select at least one image", Toast.LENGTH_LONG)
						.show();
			} else {
				Log.d("SelectedImages", selectedImages);
				imageSelected = true;
				Intent data = new Intent();
				data.putExtra("data", selectedImages);
				setResult(RESULT_OK, data);

				finish();
			}
			break;

		// Items not handled here go to the superclass, and its result is returned.
		default:
			handled = super.onOptionsItemSelected(item);
			break;
		}

		return handled;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets go of what onCreate registered.
		closeDialog.unregister();
	}
}
