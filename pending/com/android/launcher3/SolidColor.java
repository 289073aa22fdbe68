/*
 * Brush that paints with one packed long color. layout sets a stroke width of 1, scales the
 * color's alpha by the given factor, stores the color and clears any shader. Equality, hashing and
 * text all go through ColorValue on the packed value.
 */
package com.android.launcher3;

public final class SolidColor extends PaintBrush {
    public final long value;

    public SolidColor(long j2) {
        this.value = j2;
    }

    @Override
    public final void layout(float f2, long j2, PaintProperties paintProperties) {
        paintProperties.setStrokeWidth(1.0f);
        long j3 = this.value;
        // At factor 1 the stored color is used unchanged; otherwise only alpha is scaled, so
        // factor 0.5 on alpha 0.8 gives alpha 0.4.
        if (f2 != 1.0f) {
            j3 = ColorValue.copy(j3, ColorValue.getAlpha(j3) * f2, 0.0f, 0.0f, 0.0f, 14);
        }
        paintProperties.setColorLong(j3);
        // Any shader already on these properties is cleared, so the color set above is what they
        // carry.
        if (paintProperties.getShader() != null) {
            paintProperties.setShader(null);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        return ColorValue.equalsImpl(this.value, ((SolidColor) obj).value);
    }

    public final int hashCode() {
        int i2 = ColorValue.hash;
        return LongHashing.hashCode(this.value);
    }

    public final String toString() {
        return "SolidColor(value=" + ((Object) ColorValue.toStringImpl(this.value)) + ')';
    }
}
