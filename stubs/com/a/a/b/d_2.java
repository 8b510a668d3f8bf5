// Stands in for the display options under their short name; holds universal-image-loader's DisplayImageOptions.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions o;

    d_2(DisplayImageOptions o) {
        this.o = o;
    }
}
