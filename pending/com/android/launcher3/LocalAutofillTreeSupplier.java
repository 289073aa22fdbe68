/*
 * Default-value factory for the composition local named LocalAutofillTree. invoke reports that no
 * value was provided and then throws, so it never returns a value. All callers share the single
 * INSTANCE.
 */
package com.android.launcher3;

import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalAutofillTreeSupplier extends com.android.launcher3.Lambda implements com.android.launcher3.Function0 {
    public static final com.android.launcher3.LocalAutofillTreeSupplier INSTANCE = new com.android.launcher3.LocalAutofillTreeSupplier();

    public LocalAutofillTreeSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        com.android.launcher3.CompositionLocalsKt.noProvidedValue("LocalAutofillTree");
        throw null;
    }
}
