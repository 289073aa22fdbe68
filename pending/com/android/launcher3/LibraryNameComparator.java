/*
 * Orders Library objects by name, ignoring case, for sorting.
 */
package com.android.launcher3;

import java.util.Comparator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // Locale.ROOT makes lowercasing independent of device language, so "Alpha" and "alpha"
        // compare as equal everywhere.
        String lowerCase = ((Library) a).name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowerCase2 = ((Library) b).name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return Comparisons.compareValues(lowerCase, lowerCase2);
    }
}
