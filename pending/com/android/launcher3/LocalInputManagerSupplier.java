/*
 * Supplier for the LocalInputManager composition local when no value has been provided. invoke
 * hands that name to noProvidedValue, then throws, and never completes normally. One shared
 * INSTANCE is exposed for reuse.
 */
package com.android.launcher3;

import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalInputManagerSupplier extends com.android.launcher3.Lambda implements com.android.launcher3.Function0 {
    public static final com.android.launcher3.LocalInputManagerSupplier INSTANCE = new com.android.launcher3.LocalInputManagerSupplier();

    public LocalInputManagerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        com.android.launcher3.CompositionLocalsKt.noProvidedValue("LocalInputManager");
        int i = 2 & 0;
        throw null;
    }
}
