package com.android.launcher3;

/** An item that an app's popup offers no editing for (IconPreferencesShortcut). */
public interface SpecialItemInfo {
}
