/*
 * Pages are the list's own views and are never created here: instantiateItem attaches the view at
 * that position to the pager and returns it as the page key, and destroyItem detaches it again.
 */
package best.live_wallpapers.smart_gallery_gps.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * ViewPager adapter whose pages are the given views, one page each, in list order.
 */
public class ImagePagerAdapter extends PagerAdapter {
    final List<View> views;

    public ImagePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key instantiateItem returns is the view itself, so the match is by identity.
        return view == object;
    }
}
