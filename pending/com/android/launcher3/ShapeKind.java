/*
 * DrawableHolder subclass whose only declared member is the constant NONE, equal to 0.
 */
package com.android.launcher3;

public final class ShapeKind extends DrawableHolder {
    public static final int NONE = 0;
}
