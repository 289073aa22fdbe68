/*
 * Declares two drawing operations for a shape. One takes bounds, a matrix and a rotate flag. The
 * other draws to a canvas with a matrix and a save value.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface ShapeRenderer extends LWVeQfIYLHdFhy0Xx69e {
    void drawBounds(RectF bounds, Matrix matrix, boolean rotate);
    void drawTo(Canvas canvas, Matrix matrix, int save);
}
