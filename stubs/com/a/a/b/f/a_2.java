// Stands in for the image loading listener under its short name; g_2 adapts it to ImageLoadingListener.
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a_2 {
    /** Loading started. */
    void a(String uri, View view);

    /** Loading done. */
    void a(String uri, View view, Bitmap bitmap);

    /** Loading failed. */
    void a(String uri, View view, com.a.a.b.a.b_2 failReason);

    /** Loading cancelled. */
    void b(String uri, View view);
}
