// Stand-in for Google's Status: a result code; 6 (resolution required) opens the location settings screen.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

public final class Status implements w {
    public static final int SUCCESS = 0;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int ERROR = 13;

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    /** The status code. */
    public int g() {
        return code;
    }

    public Status a() {
        return this;
    }

    /** Opens the screen that resolves this status, for a result with the request code. */
    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (code == RESOLUTION_REQUIRED) {
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
    }
}
