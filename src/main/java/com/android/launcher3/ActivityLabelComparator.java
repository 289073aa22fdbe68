/*
 * Orders ActivityItem objects alphabetically by label, ignoring case by lower-casing both labels
 * in the default locale. LoadActivitiesCoroutine uses it to sort the activity list before
 * publishing it.
 */
package com.android.launcher3;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLabelComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        String lowerCase = ((ActivityItem) obj).label;
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // The default locale is read on every call, so the order follows whatever locale is
        // current when the sort runs. A null label would throw a NullPointerException here.
        String lowerCase2 = lowerCase.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        String lowerCase3 = ((ActivityItem) obj2).label;
        Locale locale2 = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
        String lowerCase4 = lowerCase3.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(locale)");
        // Natural string comparison of the lowered labels means "Apple" and "apple" compare as 0
        // and keep their input order under a stable sort.
        return ComparisonsKt.compareValues(lowerCase2, lowerCase4);
    }
}
