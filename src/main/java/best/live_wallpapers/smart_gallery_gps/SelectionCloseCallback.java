package best.live_wallpapers.smart_gallery_gps;

/**
 * ActivityCallback that finishes the selection screen on close. cancel does nothing.
 */
class SelectionCloseCallback implements ActivityCallback {
    final Image_Selection_From_Gallery activity;

    SelectionCloseCallback(Image_Selection_From_Gallery activity) {
        this.activity = activity;
    }

    @Override
    public void close() {
        activity.finish();
    }


    @Override
    public void cancel() {
        //do nothing
    }

}
