/*
 * Default factory used when LocalFocusManager has no provided value. invoke passes that name to
 * noProvidedValue, then throws, and so never yields a result. A single shared INSTANCE is used.
 */
package com.android.launcher3;

import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalFocusManagerSupplier extends com.android.launcher3.Lambda implements com.android.launcher3.Function0 {
    public static final com.android.launcher3.LocalFocusManagerSupplier INSTANCE = new com.android.launcher3.LocalFocusManagerSupplier();

    public LocalFocusManagerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        com.android.launcher3.CompositionLocalsKt.noProvidedValue("LocalFocusManager");
        throw null;
    }
}
