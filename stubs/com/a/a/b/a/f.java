// Stands in for the target image size under its short name; it is universal-image-loader's ImageSize.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class f extends ImageSize {
    public f(int width, int height) {
        super(width, height);
    }
}
