/*
 * Two-argument function that turns a fraction into a rounded whole number followed by a non-null
 * unit string.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FloatUnitFormatter extends Lambda implements Function2 {
    public static final FloatUnitFormatter INSTANCE = new FloatUnitFormatter();

    public FloatUnitFormatter() {
        super(2);
    }

    @Override
    public final Object invoke(Object valueArg, Object unitArg) {
        // Math.round on a float yields an int and rounds halves up, so 0.125 becomes 12.5 and then
        // 13.
        float value = ((Number) valueArg).floatValue();
        String unit = (String) unitArg;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Scales by 100 before formatting, so 0.25 with "%" becomes 25 followed by "%".
        return Math.round(value * 100) + unit;
    }
}
