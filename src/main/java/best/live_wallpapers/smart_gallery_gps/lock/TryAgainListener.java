/*
 * Try Again button of the recovery dialog: closes it and sets failedAttempts to 0, allowing three
 * more wrong patterns before the dialog returns.
 */
package best.live_wallpapers.smart_gallery_gps.lock;

import android.content.DialogInterface;

// TryAgainListener is a listener for the positive button in the first dialog
class TryAgainListener  implements DialogInterface.OnClickListener {
    final PatternLongClickListener owner;

    TryAgainListener(PatternLongClickListener owner) {
        this.owner=owner;
    }

    @Override
    public void onClick( DialogInterface dialogInterface, int i ){
        dialogInterface.dismiss();
        owner.activity.failedAttempts = 0;
    };
}
