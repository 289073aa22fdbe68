/*
 * Fallback supplier for the LocalFontLoader composition local. invoke reports the missing value by
 * name and then throws, so no font loader is ever returned from it. Callers use the shared
 * INSTANCE.
 */
package com.android.launcher3;

import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalFontLoaderSupplier extends com.android.launcher3.Lambda<Object> implements com.android.launcher3.Function0<Object> {
    public static final com.android.launcher3.LocalFontLoaderSupplier INSTANCE = new com.android.launcher3.LocalFontLoaderSupplier();

    public LocalFontLoaderSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        com.android.launcher3.CompositionLocalsKt.noProvidedValue("LocalFontLoader");
        throw null;
    }
}
