/*
 * Declares three top-edge anchor constants: TopLeft, TopRight and TopMiddle.
 */
package com.android.launcher3;

public enum AnchorPosition {
    TopLeft,
    TopRight,
    TopMiddle
}
