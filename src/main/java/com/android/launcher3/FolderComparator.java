package com.android.launcher3;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/** Orders drawer folders by their titles, ignoring case. */
public final class FolderComparator<T extends DrawerFolderInfo> implements Comparator<T> {

    @Override
    public int compare(T a, T b) {
        // String.valueOf turns a null title into "null", so such a folder sorts as that word
        // instead of throwing.
        return String.valueOf(a.title).compareToIgnoreCase(String.valueOf(b.title));
    }
}
