package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so the single shared INSTANCE is used in place of new instances.
 */
public final class LongWrapperMapper extends Lambda implements Function1 {
    public static final LongWrapperMapper INSTANCE = new LongWrapperMapper();

    public LongWrapperMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The input's value is read but the result always carries the default value
        long value = ((ColorValue) o).value;
        long defaultValue = ColorValue.DEFAULT_VALUE;
        return new ColorValue(defaultValue);
    }
}
