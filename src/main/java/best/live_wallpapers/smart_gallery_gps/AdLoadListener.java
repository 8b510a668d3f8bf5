package best.live_wallpapers.smart_gallery_gps;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Keeps the interstitial loading. A failure triggers another request, and the closed callback also
 * counts and restarts the timer.
 */
class AdLoadListener extends AdListener {
    final GalleryMain gallery;

    AdLoadListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Replaces the stored request so the latest one is the one handed to interstitialAd.
        gallery.adRequest = new AdRequest.Builder().addTestDevice("53121D3ABC99A407E5587D7D34615199").build();
        GalleryMain.interstitialAd.loadAd(gallery.adRequest);
    }

    @Override
    public void onAdClosed() {
        // adCount and adTimer are static, so they are shared across GalleryMain instances.
        GalleryMain.adCount = GalleryMain.adCount + 1;
        GalleryMain.adTimer.start();
        gallery.adRequest = new AdRequest.Builder().addTestDevice("68B759318B1133F406F8D1D8AB3E2B32").build();
        GalleryMain.interstitialAd.loadAd(gallery.adRequest);
    }

    @Override
    public void onAdLoaded() {
    }
}
