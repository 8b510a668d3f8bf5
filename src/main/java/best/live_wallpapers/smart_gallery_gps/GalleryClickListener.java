/*
 * Forwards clicks to GalleryMain.onGalleryClick only while the activity's galleryClickEnabled flag
 * is set; other clicks are dropped.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.view.View;

class GalleryClickListener implements View.OnClickListener
{
    final GalleryMain activity;

    GalleryClickListener(GalleryMain activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        if(activity.galleryClickEnabled)
        {
            activity.onGalleryClick();
        }
    }
}
