/*
 * A shared one-argument function that maps a HashKey to its hashCode, boxed as an Integer.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class KeyHashLambda extends Lambda implements Function1 {
    public static final KeyHashLambda INSTANCE = new KeyHashLambda();

    public KeyHashLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // An argument that is not a HashKey fails here with ClassCastException.
        HashKey it = (HashKey) p1;
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        int i = it.hashCode();
        return Integer.valueOf(i);
    }
}
