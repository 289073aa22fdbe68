/*
 * Saver restore step: turns a saved number back into an AnimatedIntState with that value and
 * default bound and remainder.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class AnimatedIntStateRestorer extends Lambda implements Function1 {

    public static final AnimatedIntStateRestorer INSTANCE = new AnimatedIntStateRestorer();

    public AnimatedIntStateRestorer() {
        super(1);
    }

    @Override // com.android.launcher3.Function1
    public final Object invoke(Object obj) {
        return new AnimatedIntState(((Number) obj).intValue());
    }
}
