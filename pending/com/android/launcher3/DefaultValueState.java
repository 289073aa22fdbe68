/*
 * Builds the Compose state for a StateHolder whose default comes from a factory, wrapping the
 * given value in a StaticValueHolder inside its own replaceable group.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class DefaultValueState<T> extends StateHolder<T> {
    public DefaultValueState(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
        KotlinIntrinsics.checkNotNullParameter(defaultFactory, "defaultFactory");
    }

    @Override // com.android.launcher3.StateHolder
    public final IconListState createState(Object value, Composer composer) {
        // The start and end group calls must stay paired around the allocation, so Compose keeps
        // this group's slot layout consistent.
        composer.startReplaceableGroup(-1121811719);
        StaticValueHolder staticValueHolder = new StaticValueHolder<>(value);
        composer.endReplaceableGroup();
        return staticValueHolder;
    }
}
