/*
 * Turns the PATHS_KEY paths into GalleryItem entries in the same order, so a page index equals the
 * INDEX_KEY index GalleryMain passed in. applyAction unhides and applyConfirmedAction deletes the
 * file on the page shown at that moment. Both set ImageLoaderHolder.imagesChanged before
 * finishing, so GalleryMain's onResume rereads the folder.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import best.live_wallpapers.smart_gallery_gps.config.ImageLoaderHolder;
import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;

/**
 * Pages through the images GalleryMain hands over, starting at the tapped one. The shown photo can
 * be unhidden or deleted; either closes the preview and makes GalleryMain reload its list.
 */
public class GalleryPreview extends AppCompatActivity {
    CloseDialogMonitor closeDialog;
    ViewPager viewPager;
    final ArrayList<GalleryItem> items = new ArrayList<GalleryItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_preview);
        for (String path : getIntent().getStringArrayListExtra("PATHS_KEY")) {
            items.add(new GalleryItem(new File(path).getName(), new File(path)));
        }
        viewPager = (ViewPager) findViewById(R.id.preview_pager);
        viewPager.setAdapter(new ImagePagerAdapter(this, this, items));
        // Opens on the first page when INDEX_KEY is missing.
        viewPager.setCurrentItem(getIntent().getIntExtra("INDEX_KEY", 0));
        findViewById(R.id.preview_unhide).setOnClickListener(new PreviewUnhideClickListener(this));
        findViewById(R.id.preview_delete).setOnClickListener(new PreviewDeleteClickListener(this));

        closeDialog = new CloseDialogMonitor(this);
        closeDialog.setCallback(new PreviewCloseCallback(this));
        closeDialog.register();
    }

    void applyAction() {
        // Works on the page showing at that moment, which may differ from the page the preview
        // opened on.
        GalleryMain.unhidePhoto(this, items.get(viewPager.getCurrentItem()).getPath());
        // Set before finish, so it is already true when GalleryMain resumes.
        ImageLoaderHolder.imagesChanged = true;
        finish();
    }

    void applyConfirmedAction() {
        new File(items.get(viewPager.getCurrentItem()).getPath()).delete();
        ImageLoaderHolder.imagesChanged = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets go of what onCreate registered.
        closeDialog.unregister();
    }
}
