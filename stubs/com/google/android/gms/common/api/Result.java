// Stand-in for Google's Result: a call's result, with its Status.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
