package com.android.launcher3;

import android.content.ComponentName;

import androidx.compose.ui.graphics.ImageBitmap;

/** A launchable app as the action picker's apps tab lists it (LoadActivitiesCoroutine). */
public final class ActivityItem {
    public final ComponentName componentName;
    public final String label;
    public final ImageBitmap icon;

    /**
     * Each field is set once here. The icon is already a Compose bitmap, so the list can draw it
     * as it is.
     */
    public ActivityItem(ComponentName componentName, String label, ImageBitmap icon) {
        this.componentName = componentName;
        this.label = label;
        this.icon = icon;
    }
}
