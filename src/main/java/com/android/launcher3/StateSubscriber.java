/*
 * A no-argument callback that reads the current color from the held state. It reports that color
 * as an ARGB int to one callback, then reports false to the other.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateSubscriber extends Lambda implements Function0 {
    public final Function1<Integer, Unit> intCallback;
    public final Function1<Boolean, Unit> boolCallback;
    public final MutableState<ColorValue> valueProvider;

    public StateSubscriber(Function1<? super Integer, Unit> function1, Function1<? super Boolean, Unit> function12, MutableState<ColorValue> deferred) {
        super(0);
        this.intCallback = (Function1<Integer, Unit>) function1;
        this.boolCallback = (Function1<Boolean, Unit>) function12;
        this.valueProvider = deferred;
    }

    @Override
    public final Object invoke() {
        // The state is read on every call, not at construction, so later changes to it are picked
        // up.
        Integer colorToInt = ColorValue.toArgb(this.valueProvider.getValue().value);
        this.intCallback.invoke(colorToInt);
        // The int callback always runs before false is sent to the boolean callback.
        this.boolCallback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
