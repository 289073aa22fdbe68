/*
 * Static pass-through helpers for window insets, inset animations, accessibility node state and
 * application exit records. Each method forwards to one framework call and returns its result
 * unchanged, keeping no state.
 */
package com.android.launcher3;

import android.app.ApplicationExitInfo;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;

public final class WindowInsetsApiHelper {
    public static int getSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        return windowInsetsController.getSystemBarsAppearance();
    }

    public static void setStateDescription(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setStateDescription(charSequence);
    }

    /**
     * Returns the bit mask for the navigation-bar inset type, for use in inset type queries.
     */
    public static int getNavigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }
    
    public static long getAnimationDurationMillis(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getDurationMillis();
    }

    public static int getExitPid(ApplicationExitInfo applicationExitInfo) {
        return applicationExitInfo.getPid();
    }
}
