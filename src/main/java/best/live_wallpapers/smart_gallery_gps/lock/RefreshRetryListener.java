/*
 * Refresh button of the save-pattern confirmation: clears the entered pattern, closes the dialog,
 * and finishes the screen when welcomeShown is true; otherwise the user stays to tap a new
 * pattern.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.DialogInterface;

//  RefreshRetryListener is a listener for the negative button in the confirmation dialog

class RefreshRetryListener  implements DialogInterface.OnClickListener {
    final ImageClickListener owner;

    RefreshRetryListener(ImageClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.resetGrid();
        dialog.cancel();
        if (owner.owner.welcomeShown) {
            owner.owner.finish();
        }
    }
}
