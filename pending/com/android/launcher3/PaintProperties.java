/*
 * Get and set access to a paint's alpha, its color as an int or a long, its stroke width, shader
 * and path effect, and the underlying Paint.
 */
package com.android.launcher3;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintProperties {
    int getAlpha();

    int getColor();

    long getColorLong();

    Paint getPaint();

    NativeColorFilterHolder getPathEffect();

    float getStrokeWidth();

    Shader getShader();

    void setAlpha(int i);

    void setColor(int i);

    void setPathEffect(NativeColorFilterHolder pathEffect);

    void setStrokeWidth(float f);

    void setShader(Shader shader);

    void setColorLong(long j);
}
