// Stands in for the display options builder under its short name; hands on to DisplayImageOptions.Builder.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class f_2 {
    private final DisplayImageOptions.Builder b = new DisplayImageOptions.Builder();

    /** Image shown while loading. */
    public f_2 a(int resId) { b.showImageOnLoading(resId); return this; }

    /** Image shown when loading fails. */
    public f_2 c(int resId) { b.showImageOnFail(resId); return this; }

    public f_2 a(boolean resetViewBeforeLoading) { b.resetViewBeforeLoading(resetViewBeforeLoading); return this; }

    public f_2 a(com.a.a.b.a.e scaleType) { b.imageScaleType(ImageScaleType.valueOf(scaleType.name())); return this; }

    public f_2 a(Bitmap.Config config) { b.bitmapConfig(config); return this; }

    public f_2 a(com.a.a.b.c.b_2 displayer) { b.displayer(displayer.d); return this; }

    public f_2 b(boolean cacheInMemory) { b.cacheInMemory(cacheInMemory); return this; }

    public f_2 c(boolean cacheOnDisk) { b.cacheOnDisk(cacheOnDisk); return this; }

    public d_2 a() { return new d_2(b.build()); }
}
