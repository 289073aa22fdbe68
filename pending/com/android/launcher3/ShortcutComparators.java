/*
 * Provides one shared comparator for ShortcutInfoCompat objects, built on ShortcutChecks.isPinned
 * and EditorInfoUtils.getShortcutRank applied to each one's shortcut field.
 */
package com.android.launcher3;

import java.util.Comparator;
import androidx.core.content.pm.ShortcutInfoCompat;

public final class ShortcutComparators {
    // Pinned shortcuts first, then by rank
    public static final Comparator shortcutComparator =
            new Comparator() {
                @Override
                public final int compare(Object o, Object o2) {
                    ShortcutInfoCompat
                            first = (ShortcutInfoCompat) o;
                    ShortcutInfoCompat
                            second = (ShortcutInfoCompat) o2;
                    if (ShortcutChecks.isPinned
                            (first.shortcut) &&
                            !ShortcutChecks.isPinned(second.shortcut)) {
                        return -1;
                    }
                    // Reached only when the first is unpinned or the second is pinned; if both are
                    // pinned or both unpinned, ranks sort ascending, e.g. ranks 3 and 1 give a
                    // positive result, so rank 1 comes first.
                    if (ShortcutChecks.isPinned
                            (first.shortcut) || !ShortcutChecks.isPinned
                            (second.shortcut)) {
                        return Integer.compare
                                (EditorInfoUtils.getShortcutRank(first.shortcut),
                                        EditorInfoUtils.getShortcutRank(second.shortcut));
                    }
                    // The only case left is first unpinned and second pinned, so the second sorts
                    // ahead.
                    return 1;
                }
            };
}
