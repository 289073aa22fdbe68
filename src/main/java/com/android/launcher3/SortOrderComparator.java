package com.android.launcher3;

import java.util.Comparator;

/** Orders icon packs by label, ignoring case, as the icon pack list shows them. */
public final class SortOrderComparator implements Comparator<IconPackRepository.PackEntry> {

    /** Which order the caller asked for; 1 is by label, the only one the launcher uses. */
    public final int order;

    public SortOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(IconPackRepository.PackEntry a, IconPackRepository.PackEntry b) {
        // String.valueOf turns a null label into "null", so it sorts among the n's instead of
        // throwing.
        return String.valueOf(a.label).compareToIgnoreCase(String.valueOf(b.label));
    }
}
