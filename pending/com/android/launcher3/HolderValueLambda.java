/*
 * Maps a Holder argument to its value field and fails fast on a null argument.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class HolderValueLambda extends Lambda implements Function1 {

    public static final HolderValueLambda INSTANCE = new HolderValueLambda();

    public HolderValueLambda() {
        super(1);
    }

    @Override // com.android.launcher3.Function1
    public final Object invoke(Object obj) {
        // A non-Holder argument makes this cast throw.
        Holder holder = (Holder) obj;
        Sync.checkNotNullParameter(holder, "it");
        return holder.value;
    }
}
