package com.android.launcher3;

import java.util.Comparator;

/**
 * Orders the drawer's entries, apps and folders together, by their titles (titles that start with
 * a letter or digit first).
 */
public final class ItemOrderComparator implements Comparator<Object> {

    /** Which order the caller asked for; 0 is by title, the only one the drawer uses. */
    public final int order;
    private final LettersFirstComparator titleComparator = new LettersFirstComparator();

    public ItemOrderComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(Object a, Object b) {
        // The order field is not read here, so every instance sorts by title.
        return titleComparator.compare(title(a), title(b));
    }

    private static String title(Object item) {
        // Every entry must be an ItemInfo, or the cast throws. A null title sorts as an empty
        // string.
        CharSequence title = ((ItemInfo) item).title;
        return title == null ? "" : title.toString();
    }
}
