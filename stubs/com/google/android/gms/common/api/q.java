// Stand-in for Google's ConnectionCallbacks: told when the client has connected or was suspended.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface q {
    /** Connected. */
    void a(Bundle connectionHint);

    /** Connection suspended. */
    void a(int cause);
}
