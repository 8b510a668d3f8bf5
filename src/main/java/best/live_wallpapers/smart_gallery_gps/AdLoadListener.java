package best.live_wallpapers.smart_gallery_gps;

/**
 * Keeps the interstitial loading. A failure triggers another request, and the b callback also
 * counts and restarts the timer.
 */
class AdLoadListener extends com.google.android.gms.ads.AdListener {
    final GalleryMain gallery;

    AdLoadListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Replaces the stored request so the latest one is the one handed to interstitialAd.
        gallery.adRequest = new com.google.android.gms.ads.f().b("53121D3ABC99A407E5587D7D34615199").a();
        GalleryMain.interstitialAd.a(gallery.adRequest);
    }

    @Override
    public void b() {
        // adCount and adTimer are static, so they are shared across GalleryMain instances.
        GalleryMain.adCount = GalleryMain.adCount + 1;
        GalleryMain.adTimer.start();
        gallery.adRequest = new com.google.android.gms.ads.f().b("68B759318B1133F406F8D1D8AB3E2B32").a();
        GalleryMain.interstitialAd.a(gallery.adRequest);
    }

    @Override
    public void a() {
    }
}
