// Stands in for the image scale type under its short name; f_2 maps it to universal-image-loader's ImageScaleType.
package com.a.a.b.a;

public enum e {
    IN_SAMPLE_INT
}
