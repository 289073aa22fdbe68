/*
 * Generic seven-argument function type returning R, with no methods of its own.
 */
package com.android.launcher3;

import kotlin.Function;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends Function<R> {}
