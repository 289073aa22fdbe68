package com.android.launcher3;

import android.view.View;

import com.android.launcher3.popup.PopupContainerWithArrow;

/**
 * (Obfuscated name, kept as the first commit names it: AOSP Launcher3's AbstractFloatingView
 * lookup.) Finds the open floating view of a type in the launcher's drag layer.
 */
public final class j5AbX1C8f7AvRm7N {
    /** The type of an item's popup. */
    public static final int TYPE_ACTION_POPUP = 2;

    private j5AbX1C8f7AvRm7N() {
    }

    /** The open view of the type, or null. */
    public static View JJz5fkQBwF6hl(Launcher launcher, int type) {
        for (int i = launcher.dragLayer.getChildCount() - 1; i >= 0; i--) {
            View child = launcher.dragLayer.getChildAt(i);
            if (type == TYPE_ACTION_POPUP && child instanceof PopupContainerWithArrow) {
                return child;
            }
        }
        return null;
    }
}
