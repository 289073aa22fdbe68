/*
 * Compares two strings that may be null, ignoring case, for ordering icon-pack drawable names.
 */
package com.android.launcher3;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NullSafeStringComparator<T> implements Comparator {

    @Override
    public final int compare(Object object, Object object2) {
        // Either argument may be null, and each one is lowercased only when present.
        String convertedString = null;
        String first = (String) object;
        String lowerCase;
        if (first != null) {
            lowerCase = first.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            lowerCase = null;
        }
        String second = (String) object2;
        if (second != null) {
            convertedString = second.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(convertedString, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        // compareValues puts null before any string and treats two nulls as equal, so ["b", null,
        // "A"] sorts to [null, "A", "b"].
        return ComparisonsKt.compareValues(lowerCase, convertedString);
    }

}
