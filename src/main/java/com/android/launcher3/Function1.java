/*
 * One-argument function type from P1 to R, extending Kotlin's Function marker.
 */
package com.android.launcher3;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
