// Stands in for the plain bitmap displayer under its short name; holds universal-image-loader's SimpleBitmapDisplayer.
package com.a.a.b.c;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public final class b_2 {
    public final BitmapDisplayer d = new SimpleBitmapDisplayer();
}
