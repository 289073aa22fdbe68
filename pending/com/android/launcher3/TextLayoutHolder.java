/*
 * Bundles three lazily computed text results for one width, paint and text; each supplier runs
 * only when its Lazy is first read.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class TextLayoutHolder {

    public final Lazy layout;

    public final Lazy boringMetrics;

    public final Lazy ellipsized;

    public TextLayoutHolder(int width, TextPaintSpec textPaint, CharSequence charSequence) {
        // A null text or paint fails here, before any supplier exists.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        this.layout = FloatPreferenceAccessor.lazy(new StaticLayoutSupplier(width, textPaint, charSequence));
        this.boringMetrics = FloatPreferenceAccessor.lazy(new BoringMetricsSupplier(textPaint, charSequence));
        // This supplier also receives the holder itself, so it can read the other lazies.
        this.ellipsized = FloatPreferenceAccessor.lazy(new EllipsizedTextSupplier(this, charSequence, textPaint));
    }
}
