/*
 * Builds a shader through the subclass's createShader and reuses it for as long as draws keep the
 * same packed size. The cached shader is then put on the supplied paint properties.
 */
package com.android.launcher3;

import android.graphics.Shader;
import androidx.compose.ui.graphics.Brush;

public abstract class CachedShaderBrush extends Brush {
    public Shader shader;
    public long shaderSize;

    public CachedShaderBrush() {
        int unspecified = PackedSize.UNSPECIFIED_INT;
        shaderSize = PackedSize.UNSPECIFIED;
    }

    public abstract Shader createShader(long size);

    @Override
    public final void draw(float alpha, long size, PaintProperties p) {
        Shader shader = this.shader;
        // The shader is rebuilt when none is cached yet or when the requested size differs from
        // the size it was built for; otherwise the cached instance is reused.
        boolean isShaderSpecified = shader == null || !PackedSize.sizeEquals(this.shaderSize, size);
        if (isShaderSpecified) {
            shader = createShader(size);
            this.shader = shader;
            this.shaderSize = size;
        }
        long colorLong = p.getColorLong();
        long v = ColorValue.UNSPECIFIED;
        boolean isDefaultColor = ColorValue.equalColors(colorLong, v);
        if (!isDefaultColor) {
            p.setColorLong(v);
        }
        // The paint is written only when its current shader differs from the cached one, so
        // repeated draws at one size leave it untouched.
        Shader coreShader = p.getShader();
        boolean areEqual = KotlinIntrinsics.areEqual(coreShader, shader);
        if (!areEqual) {
            p.setShader(shader);
        }
        int isSameStrokeWidth = p.getStrokeWidth() == alpha ? 1 : 0;
        if (isSameStrokeWidth == 0) {
            p.setStrokeWidth(alpha);
        }
    }
}
