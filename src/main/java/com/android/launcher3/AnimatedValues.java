/*
 * Read-only access to an element's current alpha, visibility and scale.
 */
package com.android.launcher3;

public interface AnimatedValues {
    float getAlpha();
    boolean isVisible();
    float getScale();
}
