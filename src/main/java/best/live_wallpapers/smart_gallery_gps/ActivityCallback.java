/*
 * Contract for per-activity callbacks; in the shown implementations close finishes and cancel does
 * nothing.
 */
package best.live_wallpapers.smart_gallery_gps;

public interface ActivityCallback
{
    void close();

    void cancel();
}
