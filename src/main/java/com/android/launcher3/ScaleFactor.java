/*
 * Mutable pair of horizontal and vertical scale factors; toString prints the default as 1.0x1.0.
 */
package com.android.launcher3;

public final class ScaleFactor {
    public float scaleX;
    public float scaleY;

    /**
     * Defaults to 1 on both axes, meaning no scaling.
     */
    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.scaleX);
        sb.append("x");
        sb.append(this.scaleY);
        return sb.toString();
    }

    public ScaleFactor(float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
    }
}
