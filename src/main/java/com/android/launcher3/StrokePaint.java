package com.android.launcher3;

import android.graphics.Paint;

/**
 * A {@link Paint} configured with {@link Paint.Style#STROKE} style and anti-aliasing enabled.
 */
public final class StrokePaint extends Paint {
    /**
     * Anti-aliasing comes from the constructor flag; width and color stay at the Paint defaults.
     */
    public StrokePaint() {
        super(ANTI_ALIAS_FLAG);
        setStyle(Paint.Style.STROKE);
    }
}
