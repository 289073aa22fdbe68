/*
 * Compose callback that captures a Modifier and a flags integer, and renders that modifier through
 * ComposeUtils.render with the Composer it is invoked with.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class FlagsLambda extends Lambda implements Function2 {
    public final Modifier receiver;

    public FlagsLambda(Modifier data, int i) {
        super(2);
        this.receiver = data;
        this.flags = i;
    }
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Forces the lowest flag bit on, so captured flags 4 are passed as 5.
        ComposeUtils.render(this.receiver, composer, flags | 1);
        return Unit.INSTANCE;
    }
}
