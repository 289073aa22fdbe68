package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that keeps only users that are both ready and active.
 */
public final class ReadyFilter extends Lambda implements Function1 {
    public static final ReadyFilter INSTANCE = new ReadyFilter();

    public ReadyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        UserModel it = (UserModel) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isReady() && it.isActive();
    }
}
