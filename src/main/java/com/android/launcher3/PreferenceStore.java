/*
 * Key-based preference storage that can check, delete and read string lists, and register
 * observers.
 */
package com.android.launcher3;

import java.util.ArrayList;

public interface PreferenceStore {
    void addObserver(PrerequisiteRef ref);

    boolean deleteKey(String key);

    boolean hasKey(String key);

    ArrayList getStringList(String key);
}
