// Stand-in for Google's ConnectionResult: why the location client could not connect.
package com.google.android.gms.common;

public final class ConnectionResult {
    /** The location service is missing. */
    public static final int SERVICE_MISSING = 1;

    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
