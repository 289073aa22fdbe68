package com.android.launcher3;

import android.content.ComponentName;

import androidx.compose.ui.graphics.ImageBitmap;

/**
 * An app's shortcut maker (a CREATE_SHORTCUT activity) as the action picker's shortcuts tab lists
 * it (LoadShortcutsCoroutine), with the label of the app it belongs to.
 */
public final class ShortcutItem {
    /**
     * componentName is the CREATE_SHORTCUT activity; appLabel names the app that owns it, apart
     * from the maker's own label.
     */
    public final ComponentName componentName;
    public final String label;
    public final ImageBitmap icon;
    public final String appLabel;

    public ShortcutItem(ComponentName componentName, String label, ImageBitmap icon,
            String appLabel) {
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
        this.appLabel = appLabel;
    }
}
