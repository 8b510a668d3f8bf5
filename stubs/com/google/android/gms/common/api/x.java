// Stand-in for Google's ResultCallback under its short name: receives a call's result.
package com.google.android.gms.common.api;

public interface x<R extends w> {
    void a(R result);
}
