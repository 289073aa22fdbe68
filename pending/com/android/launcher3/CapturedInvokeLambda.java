/*
 * Captures a label, an enabled state, a callback and flags, then replays them into
 * Dispatcher.actionButton each time it is invoked with a Composer, so the same button call can be
 * repeated later.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CapturedInvokeLambda extends Lambda implements Function2 {
    public final boolean enabled;
    public final String label;
    public final int flags;
    public final Function0<Unit> source;

    public CapturedInvokeLambda(String label, boolean enabled, Function0<Unit> source, int i) {
        // Arity 2 matches invoke, which takes the Composer and an int.
        super(2);
        this.label = label;
        this.enabled = enabled;
        this.source = source;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is read but unused.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Force the lowest bit so the callee recomposes with the captured arguments.
        int i = this.flags | 1;
        Function0<Unit> function0 = this.source;
        Dispatcher.actionButton(this.label, this.enabled, function0, composer, i);
        // Returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
