package com.android.launcher3;

import android.graphics.Paint;

public final class PaintDefaults {
    // 3 = anti-aliasing plus bitmap filtering.
    public static final Paint defaultPaint = new Paint(3);
}
