// Stand-in for Google's OnConnectionFailedListener: told when the client cannot connect.
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface r {
    void a(ConnectionResult result);
}
