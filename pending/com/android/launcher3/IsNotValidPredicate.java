/*
 * Shared single-argument predicate that casts its argument to Validatable and returns the negation
 * of isValid; a null argument fails the Kotlin parameter check.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsNotValidPredicate extends Lambda implements Function1 {
    public static final IsNotValidPredicate INSTANCE = new IsNotValidPredicate();

    public IsNotValidPredicate() { super(1); }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        return !((Validatable) obj).isValid();
    }
}
