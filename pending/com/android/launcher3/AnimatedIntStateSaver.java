/*
 * Turns an AnimatedIntState into the single Integer it is saved as, for the Saver built in
 * AnimatedIntState, where AnimatedIntStateRestorer does the reverse.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnimatedIntStateSaver extends Lambda implements Function2 {

    public static final AnimatedIntStateSaver INSTANCE = new AnimatedIntStateSaver();

    public AnimatedIntStateSaver() {
        super(2);
    }

    @Override // com.android.launcher3.Function2
    public final Object invoke(Object obj, Object obj2) {
        Matcher matcher = (Matcher) obj;
        AnimatedIntState animatedIntState = (AnimatedIntState) obj2;
        Sync.checkNotNullParameter(matcher, "$this$Saver");
        Sync.checkNotNullParameter(animatedIntState, "it");
        // Only the current value is saved; remainder and upperBound are dropped.
        return Integer.valueOf(animatedIntState.getValue());
    }
}
