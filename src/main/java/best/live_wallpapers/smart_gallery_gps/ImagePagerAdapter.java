/*
 * Pager adapter for the preview screen. Each page inflates its layout, asks the shared
 * ImageLoaderHolder.imageLoader to load the file of its GalleryItem, and adds the page to the
 * container. The page view itself is the key that identifies the page.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import best.live_wallpapers.smart_gallery_gps.model.GalleryItem;
import best.live_wallpapers.smart_gallery_gps.config.ImageLoaderHolder;

import com.nostra13.universalimageloader.core.assist.ImageSize;

class ImagePagerAdapter extends PagerAdapter {
    final GalleryPreview preview;
    List images;
    Activity activity;

    ImagePagerAdapter(GalleryPreview preview, Activity activity, List images) {
        this.preview = preview;
        this.images = images;
        this.activity = activity;
    }

    private void loadImage(String path, ImageView imageView) {
        // The 500x500 target size is passed to the loader so it does not have to decode the full
        // resolution.
        ImageSize size = new ImageSize(500, 500);
        ImageLoaderHolder.imageLoader.loadImage(path, size, new ImageLoadListener(this, imageView));
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.pre_vwpgr_lay, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView6);
        loadImage("file://" + ((GalleryItem) images.get(position)).getPath(), imageView);
        // The page has to be added to the container here, since it is also returned as the key.
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the page view, so it can be removed directly.
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity, which matches the key returned from instantiateItem.
        return view == object;
    }

}
