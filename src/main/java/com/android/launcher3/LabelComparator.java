/*
 * Orders LauncherActivityInfo entries by their label, ignoring case, for sorting the app list.
 */
package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;

import java.util.Comparator;
import java.util.Locale;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LabelComparator<T> implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        // Locale.ROOT keeps lowercasing the same whatever the device locale; for example "Maps"
        // and "camera" become "maps" and "camera", so camera comes first.
        String convertedToLowerCase = ((LauncherActivityInfo) obj).getLabel().toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(convertedToLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String lowerCase = ((LauncherActivityInfo) obj2).getLabel().toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return ComparisonsKt.compareValues(convertedToLowerCase, lowerCase);
    }

}
