/*
 * Generic function type taking four arguments and returning R.
 */
package com.android.launcher3;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
    R invoke(P1 obj, P2 obj2, P3 obj3, P4 obj4);
}
