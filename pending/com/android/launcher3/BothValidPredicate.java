/*
 * Supplies a stateless one-argument predicate over ValidationState.Entry values, shared through
 * INSTANCE because it holds no per-call state.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class BothValidPredicate extends Lambda implements Function1 {
    public static final BothValidPredicate INSTANCE = new BothValidPredicate();

    public BothValidPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // An argument that is not an Entry fails here with ClassCastException, before the null
        // check runs.
        ValidationState.Entry entry = (ValidationState.Entry) o;
        KotlinIntrinsics.checkNotNullParameter(entry, "it");
        // Passes only entries that are both valid and enabled.
        return entry.isValid() && entry.isEnabled();
    }
}
