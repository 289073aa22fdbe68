/*
 * Default factory for the LocalViewConfiguration composition local. invoke signals through
 * noProvidedValue that nothing was provided and then throws, so it never produces a configuration.
 * The singleton INSTANCE is shared by all callers.
 */
package com.android.launcher3;

import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalViewConfigurationSupplier extends com.android.launcher3.Lambda implements com.android.launcher3.Function0 {
    public static final com.android.launcher3.LocalViewConfigurationSupplier INSTANCE = new com.android.launcher3.LocalViewConfigurationSupplier();

    public LocalViewConfigurationSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        com.android.launcher3.CompositionLocalsKt.noProvidedValue("LocalViewConfiguration");
        throw null;
    }
}
