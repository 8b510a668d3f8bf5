/*
 * On each scroll, hides the soft keyboard when a view in gallery.currentActivity has focus. The
 * window token comes from the focused view.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardHideScrollListener extends RecyclerView.OnScrollListener {
    final GalleryMain gallery;

    KeyboardHideScrollListener(GalleryMain gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // getCurrentFocus returns null when no view is focused, and then nothing is hidden.
        View view = gallery.currentActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) gallery.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
