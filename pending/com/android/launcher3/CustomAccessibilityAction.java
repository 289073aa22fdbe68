/*
 * Value type whose equals accepts the same reference or any other instance of this class, because
 * each field check it runs compares null with null and so passes; toString prints both label and
 * action as null.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAccessibilityAction {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and objects of any other type are unequal.
        if (!(obj instanceof CustomAccessibilityAction)) {
            return false;
        }
        ((CustomAccessibilityAction) obj).getClass();
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        ((CustomAccessibilityAction) obj).getClass();
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "CustomAccessibilityAction(label=" + ((Object) null) + ", action=" + ((Object) null) + ')';
    }
}
