/*
 * Pairs a name with a list of items; the list reference is stored as given, not copied.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedItems {
    public static final int NO_ID;
    public final String name;
    public final List<Item> items;

    static {
        // NO_ID is a compile-free constant of zero.
        NO_ID = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedItems(String name, List<Item> items) {
        this.name = name;
        this.items = items;
    }
}
