/*
 * A text span that puts one fixed typeface on both the paint used for drawing and the paint used
 * for measuring.
 */
package com.android.launcher3;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        super();
        KotlinIntrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        KotlinIntrinsics.checkNotNullParameter(tp, "ds");
        tp.setTypeface(typeface);
    }

    /**
     * Setting it here as well keeps measured widths in line with the drawn glyphs.
     */
    @Override
    public final void updateMeasureState(TextPaint p) {
        KotlinIntrinsics.checkNotNullParameter(p, "paint");
        p.setTypeface(typeface);
    }
}
