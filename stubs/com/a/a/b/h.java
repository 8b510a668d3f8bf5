// Stands in for the image loader configuration under its short name; holds universal-image-loader's one.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public final class h {
    final ImageLoaderConfiguration c;

    h(ImageLoaderConfiguration c) {
        this.c = c;
    }
}
