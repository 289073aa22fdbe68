/*
 * Null-checks paint, text and rect, then forwards all five arguments unchanged to
 * TextMeasure.drawText. start and end are not checked.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.Rect;

public final class PaintTextUtils {
    public static final void drawText(Paint paint, CharSequence text, int start, int end, Rect rect) {
        KotlinIntrinsics.checkNotNullParameter(paint, "paint");
        KotlinIntrinsics.checkNotNullParameter(text, "text");
        KotlinIntrinsics.checkNotNullParameter(rect, "rect");
        TextMeasure.drawText(paint, text, start, end, rect);
    }
}
