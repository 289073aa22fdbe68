/*
 * Static one-call wrappers around `WindowInsetsController` and `WindowInsetsAnimation` methods.
 */
package com.android.launcher3;

import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper2 {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        // Value and mask are both 16, so only that appearance bit is set and all other bits keep
        // their state.
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static float getAnimationFraction(WindowInsetsAnimation insetsAnimation) {
        return insetsAnimation.getFraction();
    }
}
