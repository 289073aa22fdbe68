package com.android.launcher3;

/** An item that an app's popup offers no app info for (AppInfoShortcut). */
public interface ExcludedItemInfo {
}
