/*
 * Two-value enum naming either a vertical or a horizontal direction.
 */
package com.android.launcher3;

public enum Orientation {
    Vertical,
    Horizontal;

    Orientation() {
    }
}
