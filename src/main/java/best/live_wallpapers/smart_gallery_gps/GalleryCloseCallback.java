package best.live_wallpapers.smart_gallery_gps;

/**
 * ActivityCallback that finishes GalleryMain on close and ignores cancel.
 */
class GalleryCloseCallback implements ActivityCallback {
    final GalleryMain gallery;

    GalleryCloseCallback(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void close() {
        gallery.finish();
    }

    @Override
    public void cancel() {
        //do nothing
    }

}
