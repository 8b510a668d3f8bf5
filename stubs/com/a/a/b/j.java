// Stands in for the configuration builder under its short name; hands on to ImageLoaderConfiguration.Builder.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class j {
    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(d_2 defaultOptions) {
        builder.defaultDisplayImageOptions(defaultOptions.o);
        return this;
    }

    public h a() {
        return new h(builder.build());
    }
}
