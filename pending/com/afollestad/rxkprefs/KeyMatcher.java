/*
 * Predicate that picks out preferences whose key equals a stored key; apply casts its argument to
 * Preference and delegates to matches, so any other argument type throws ClassCastException.
 */
package com.afollestad.rxkprefs;

import com.android.launcher3.KotlinIntrinsics;
import com.android.launcher3.Preference;
import com.android.launcher3.SingleArgFunction;
import kotlin.jvm.internal.Lambda;

final class KeyMatcher extends Lambda implements SingleArgFunction {
    final String key;

    public KeyMatcher(String key) {
        // Arity 1 tells the Kotlin Lambda base that apply takes a single argument.
        super(1);
        this.key = key;
    }

    public final boolean matches(Preference<?> it) {
        return KotlinIntrinsics.areEqual(it.getKey(), key);
    }

    @Override
    public final Object apply(Object o) {
        return matches((Preference) o);
    }
}
