package best.live_wallpapers.smart_gallery_gps;

/**
 * ActivityCallback that finishes GalleryPreview on close. cancel does nothing.
 */
class PreviewCloseCallback implements ActivityCallback {
    final GalleryPreview preview;

    PreviewCloseCallback(GalleryPreview preview) {
        this.preview = preview;
    }

    @Override
    public void close() {
        preview.finish();
    }

    @Override
    public void cancel() {

    }

}
