package com.android.launcher3;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class ByKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both pairs must hold a settings row second, or the cast throws ClassCastException.
        return ComparisonsKt.compareValues(((SettingsItem.Preference) ((Pair) obj).getSecond()).getKey(),
                ((SettingsItem.Preference) ((Pair) obj2).getSecond()).getKey());
    }
}
