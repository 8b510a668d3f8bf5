// Stand-in for Google's PendingResult: hands its result to a callback on the main thread.
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

public final class PendingResult<R extends w> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void a(final x<? super R> callback) {
        post(new Runnable() {
            public void run() {
                callback.a(result);
            }
        });
    }

    public void a(final ResultCallback<? super R> callback) {
        post(new Runnable() {
            public void run() {
                callback.onResult(result);
            }
        });
    }

    private static void post(Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
