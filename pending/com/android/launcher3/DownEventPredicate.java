/*
 * Shared one-argument predicate over PointerEventData that returns true for every event whose
 * action code is not 2, and throws on a null event.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DownEventPredicate extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final DownEventPredicate INSTANCE = new DownEventPredicate();

    public DownEventPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PointerEventData pointerEventData = (PointerEventData) obj;
        Intrinsics.checkNotNullParameter(pointerEventData, "down");
        return Boolean.valueOf(pointerEventData.action != 2);
    }
}
