package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate that keeps only the settings entries that are both shown and enabled.
 */
public final class ReadyFilter extends Lambda implements Function1 {
    public static final ReadyFilter INSTANCE = new ReadyFilter();

    public ReadyFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        SettingsItem it = (SettingsItem) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getVisible() && it.getEnabled();
    }
}
