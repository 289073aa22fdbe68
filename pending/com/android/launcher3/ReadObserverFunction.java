/*
 * One shared one-argument function that casts its argument to ObservedRecord and returns Kotlin's
 * empty map for every call.
 */
package com.android.launcher3;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Lambda;

public final class ReadObserverFunction extends Lambda implements Function1 {
    public static final ReadObserverFunction INSTANCE = new ReadObserverFunction();

    public ReadObserverFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not an ObservedRecord.
        int version = ((ObservedRecord) obj).version;
        return EmptyMap.INSTANCE;
    }
}
