package com.android.launcher3;

import java.util.Comparator;

import projekt.launcher.providers.DrawerFolderInfo;

/**
 * Orders app drawer tabs by their position, first tab first. A new tab gets the list size as its
 * position, so this restores the order in which the tabs are shown.
 */
public final class TabOrderComparator implements Comparator<DrawerFolderInfo> {
    @Override
    public int compare(DrawerFolderInfo first, DrawerFolderInfo second) {
        // Integer.compare can't overflow as a subtraction could. Equal positions give 0, so a
        // stable sort keeps those tabs in their current order.
        return Integer.compare(first.position, second.position);
    }
}
