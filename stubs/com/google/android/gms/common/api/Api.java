// Stand-in for Google's Api: names a service a client is built for (here only location).
package com.google.android.gms.common.api;

public final class Api {
}
