// Stand-in for Google's GoogleApiClient.Builder: builds the location client n.
package com.google.android.gms.common.api;

import android.content.Context;

public final class o {
    private final Context context;
    private q callbacks;
    private r failures;

    public o(Context context) {
        this.context = context;
    }

    public o a(q connectionCallbacks) {
        callbacks = connectionCallbacks;
        return this;
    }

    public o a(r failureListener) {
        failures = failureListener;
        return this;
    }

    /** Adds an API; location is the only one there is. */
    public o a(Api api) {
        return this;
    }

    public n b() {
        return new n(context, callbacks, failures);
    }
}
