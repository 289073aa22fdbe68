package com.android.launcher3;

/**
 * Edits a list of entries by bulk add, removal by name and an emptiness check.
 */
public interface ListEditor {
    void addAll(Entry... entries);

    boolean isEmpty();

    void remove(String name);
}
