/*
 * Captures the arguments for one ScheduleTaskView call along with two int masks. Invoking it with
 * a Composer calls ScheduleTaskView again using the stored values and that composer.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Holds the arguments of one ScheduleTaskView call, so the call can be repeated later with the
 * same values.
 */
public final class ScheduleLambda extends Lambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;
    public final long $progress;
    public final Function1<ColorValue, Unit> $resizeMode;
    public final boolean $updatePeriod;

    public ScheduleLambda(int changed, int changed1, long progress, Modifier modifier, Function1<ColorValue, Unit> function1, boolean updatePeriod) {
        // Passing 2 gives this Lambda an arity of two, matching invoke.
        super(2);
        this.$modifier = modifier;
        this.$progress = progress;
        this.$resizeMode = function1;
        this.$updatePeriod = updatePeriod;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer, or this cast throws ClassCastException. The
        // second argument is read as a Number and then ignored.
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        Modifier modifier = this.$modifier;
        long progress = this.$progress;
        Function1<ColorValue, Unit> function1 = this.$resizeMode;
        boolean updatePeriod = this.$updatePeriod;
        // The first mask has its low bit forced on by | 1 on every call, while the second mask
        // passes through unchanged.
        ScheduleTaskViewKt.ScheduleTaskView(this.$changed | 1, this.$changed1, progress, composer, modifier, function1, updatePeriod);
        return Unit.INSTANCE;
    }
}
