package best.live_wallpapers.smart_gallery_gps;

/**
 * ActivityCallback that finishes GalleryPreview on close. dismiss does nothing.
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
    public void dismiss() {

    }

}
