/*
 * One-argument Kotlin function, shared as INSTANCE, that casts its argument to String, rejects
 * null through the Intrinsics check and otherwise always returns Boolean.TRUE.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTrueStringPredicate extends Lambda implements Function1 {
    public static final AlwaysTrueStringPredicate INSTANCE = new AlwaysTrueStringPredicate();

    public AlwaysTrueStringPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Boolean.TRUE;
    }
}
