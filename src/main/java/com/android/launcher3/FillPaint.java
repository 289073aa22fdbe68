package com.android.launcher3;

import android.graphics.Paint;

/**
 * A {@link Paint} configured with {@link Paint.Style#FILL} style and anti-aliasing enabled.
 */
public final class FillPaint extends Paint {
    /**
     * Anti-aliasing comes from the constructor flag; only the style is set afterwards.
     */
    public FillPaint() {
        super(ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.FILL);
    }
}
