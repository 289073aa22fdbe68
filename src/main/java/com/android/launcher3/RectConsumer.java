/*
 * A callback interface taking one Rect, usable as a lambda target.
 */
package com.android.launcher3;

import android.graphics.Rect;

public interface RectConsumer {

    void accept(Rect rect);
}
