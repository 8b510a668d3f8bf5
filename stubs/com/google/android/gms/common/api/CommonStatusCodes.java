// Stand-in for Google's CommonStatusCodes: the status codes the location stand-in answers with.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    /** The user must act, here by turning a location provider on. */
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int ERROR = 13;
}
