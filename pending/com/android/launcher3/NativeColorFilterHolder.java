/*
 * Wraps an Android ColorFilter. The constructor passes it through a not-null check on
 * nativeColorFilter before storing it.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class NativeColorFilterHolder {
    public final android.graphics.ColorFilter colorFilter;

    public NativeColorFilterHolder(android.graphics.ColorFilter colorFilter) {
        com.android.launcher3.Intrinsics.checkNotNullParameter(colorFilter, "nativeColorFilter");
        this.colorFilter = colorFilter;
    }
}
