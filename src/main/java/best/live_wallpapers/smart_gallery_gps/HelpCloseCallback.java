package best.live_wallpapers.smart_gallery_gps;

/**
 * ActivityCallback that finishes the help screen on close. cancel does nothing.
 */
class HelpCloseCallback implements ActivityCallback {
    final Help_Discription help;

    HelpCloseCallback(Help_Discription help) {
        this.help = help;
    }

    @Override
    public void close() {
        help.finish();
    }

    @Override
    public void cancel() {

    }
}
