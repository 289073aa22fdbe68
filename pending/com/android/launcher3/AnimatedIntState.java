/*
 * Holds a non-negative integer in Compose snapshot state and lets an Animatable-driven gesture or
 * animation move it by float deltas. Each delta goes to DeltaConsumer, which clamps the result to
 * [0, upperBound], rounds the change to whole steps and keeps the fraction in remainder for the
 * next call. scale, launch and isActive forward to animatable, and Saver pairs
 * AnimatedIntStateSaver with AnimatedIntStateRestorer so the value can be saved and rebuilt from a
 * plain int.
 */
package com.android.launcher3;

import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.math.MathKt;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class AnimatedIntState implements CoroutineLauncher {
    public static final OperatorAdapter Saver = SaverKt.Saver(AnimatedIntStateSaver.INSTANCE, AnimatedIntStateRestorer.INSTANCE);
    public final Animatable animatable;
    /**
     * Fraction left over after rounding the last applied change; it is added to the next delta so
     * small deltas add up instead of being lost.
     */
    public float remainder;
    public final ComposerStateHolder mutex;
    public final MutableStateHolder upperBound;
    public final MutableStateHolder state;

    public AnimatedIntState(int i) {
        NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE;
        // NeverEqualPolicy makes every setValue count as a change, even when the new Integer
        // equals the old one.
        this.state = SnapshotStateKt.mutableStateOf(Integer.valueOf(i), policy);
        this.mutex = new ComposerStateHolder();
        // Starts at Integer.MAX_VALUE, so until it is lowered only the bound at 0 limits the
        // value.
        this.upperBound = SnapshotStateKt.mutableStateOf(Integer.MAX_VALUE, policy);
        DeltaConsumer deltaConsumer = new DeltaConsumer();
        // The animatable drives the value through this consumer.
        this.animatable = new Animatable(deltaConsumer);
    }

    @Override // com.android.launcher3.CoroutineLauncher
    public final float scale(float f) {
        return this.animatable.scale(f);
    }

    @Override // com.android.launcher3.CoroutineLauncher
    public final Object launch(UserInputMode userInputMode,
            Function2<? super LaunchScope, ? super Continuation<? super Unit>, ? extends Object> function2,
            Continuation<? super Unit> continuation) {
        Object objLaunch = this.animatable.launch(userInputMode, function2, continuation);
        // Passes the coroutine suspend marker through unchanged and otherwise reports Unit.
        if (objLaunch == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objLaunch;
        }
        return Unit.INSTANCE;
    }

    public final int getValue() {
        return ((Number) this.state.getValue()).intValue();
    }

    @Override // com.android.launcher3.CoroutineLauncher
    public final boolean isActive() {
        return this.animatable.isActive();
    }

    /* Applies a delta to the value, clamped to [0, upperBound], and returns the part that was consumed. */
    final class DeltaConsumer extends Lambda implements Function1 {
        public DeltaConsumer() {
            super(1);
        }

        @Override // com.android.launcher3.Function1
        public final Object invoke(Object obj) {
            float fFloatValue = ((Number) obj).floatValue();
            // Target before clamping; the upper bound is read as an int and widened to float.
            float value = AnimatedIntState.this.getValue() + fFloatValue + AnimatedIntState.this.remainder;
            float fCoerceIn = CoroutineStarter.coerceIn(value, 0.0f, ((Number) AnimatedIntState.this.upperBound.getValue()).intValue());
            // i is 1 when clamping moved the target.
            int i = value == fCoerceIn ? 0 : 1;
            float value2 = fCoerceIn - AnimatedIntState.this.getValue();
            // Example: value 10, remainder 0.3, delta 2.5 gives target 12.8, change 2.8, rounded
            // 3, new value 13, remainder -0.2, and 2.5 is returned.
            int iRoundToInt = MathKt.roundToInt(value2);
            AnimatedIntState.this.state.setValue(Integer.valueOf(AnimatedIntState.this.getValue() + iRoundToInt));
            AnimatedIntState.this.remainder = value2 - ((float) iRoundToInt);
            // When clamped, only the change that was applied is reported: value 5, remainder 0,
            // delta -8 clamps to 0, so -5 is returned and the state becomes 0.
            return Float.valueOf(i != 0 ? value2 : fFloatValue);
        }
    }
}
