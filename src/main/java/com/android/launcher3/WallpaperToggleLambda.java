/*
 * Result handler for a toggle. A true input sets the state to "wallpaper", and a false input
 * leaves the state alone and passes true to onResult.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WallpaperToggleLambda extends Lambda implements Function1 {
    public final MutableValue<String> $valueState$delegate;
    public final Function1<Boolean, Unit> $onResult;

    public WallpaperToggleLambda(MutableValue<String> mutableValue, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.$valueState$delegate = mutableValue;
        this.$onResult = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is unboxed to a Boolean, so a null input throws here.
        if ((Boolean) p1) {
            this.$valueState$delegate.set("wallpaper");
        } else {
            this.$onResult.invoke(true);
        }
        return Unit.INSTANCE;
    }
}
