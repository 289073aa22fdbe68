/*
 * Compose painter that fills its drawing area with one packed color, applying whatever alpha and
 * color filter were most recently set on it. Equality and hashing depend on the color alone, so
 * two instances that differ only in alpha or filter compare equal and hash alike.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class ColorPainter extends Painter {
    public NativeColorFilterHolder colorFilter;
    public final long color;
    public float alpha;
    public final long defaultColor;
    
    public ColorPainter(final long color) {
        this.color = color;
        this.alpha = 1.0f;
        final long unspecified = PackedSize.Unspecified;
        // The default color is always Unspecified, whatever color the constructor receives.
        this.defaultColor = unspecified;
    }
    
    @Override
    public final boolean setColorFilter(final NativeColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }
    
    @Override
    public final boolean setAlpha(final float alpha) {
        this.alpha = alpha;
        return true;
    }
    
    @Override
    public final long getDefaultColor() {
        return this.defaultColor;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorPainter)) {
            return false;
        }
        final long color = ((ColorPainter)o).color;
        // Colors are compared with ComposeColor.isEqual on the packed longs; alpha and colorFilter
        // play no part in equality.
        if (!ComposeColor.isEqual(this.color, color)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        int i = ComposeColor.stability;
        return LongHashes.hashOf(this.color);
    }
    
    @Override
    public final String toString() {
        return "ColorPainter(color=" + ComposeColor.toText(this.color) + ")";
    }
    
    @Override
    public final void draw(final DrawScope drawScope) {
        KotlinIntrinsics.checkNotNullParameter(drawScope, "<this>");
        // Alpha and colorFilter are read here at draw time, so setAlpha and setColorFilter take
        // effect on the next draw without rebuilding the painter.
        DrawHelper.drawRect(drawScope, this.color, 0L, 0L, this.alpha, null, this.colorFilter, 86);
    }
}
