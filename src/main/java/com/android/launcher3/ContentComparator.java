package com.android.launcher3;

import java.util.Comparator;

/** Orders a drawer folder's apps by their titles, ignoring case. */
public final class ContentComparator implements Comparator<ShortcutInfo> {

    /** Which order the caller asked for; 2 is by title, the only one the drawer uses. */
    public final int order;

    public ContentComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(ShortcutInfo a, ShortcutInfo b) {
        // String.valueOf turns a null title into "null", so an item without a title sorts as that
        // word instead of throwing.
        return String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));
    }
}
