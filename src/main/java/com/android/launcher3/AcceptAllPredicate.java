/*
 * A string predicate that returns true for every non-null argument. INSTANCE is a shared stateless
 * singleton.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AcceptAllPredicate extends Lambda implements Function1 {
    public static final AcceptAllPredicate INSTANCE = new AcceptAllPredicate();

    public AcceptAllPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails this check and throws before true is returned.
        Intrinsics.checkNotNullParameter((String) obj, "it");
        return Boolean.TRUE;
    }
}
