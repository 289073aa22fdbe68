/*
 * Base for holders that keep a ValueBox built from the supplied function and map an incoming value
 * and composer to an IconListState.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public abstract class AbstractStateHolder<T> {
    public final ValueBox<T> state;

    public AbstractStateHolder(Function0<? extends T> function0) {
        this.state = new ValueBox<>(function0);
    }

    /**
     * Subclasses decide how the value becomes the returned state.
     */
    public abstract IconListState handle(Object value, Composer composer);
}
