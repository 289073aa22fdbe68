/*
 * Adapts a replaceable density source to the Density interface. Density and font scale are read
 * from densitySource on every call, so each conversion uses whatever source is current. Simple dp
 * and pixel arithmetic is done inline, and the rest goes to DensityConversions with this object
 * passed in. A draw scope holder can also be created and kept in drawScope.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DensityWrapper implements Density {
    public DensityHolder densitySource;

    public DrawScopeHolder drawScope;

    @Override
    public final float textUnitToPx(long textUnit) {
        return DensityConversions.textUnitToPx(textUnit, this);
    }

    @Override
    public float getDensity() {
        // No value is cached, so assigning a new densitySource changes every later conversion.
        return densitySource.getDensity().getDensity();
    }

    @Override
    public final float intToDp(int value) {
        // Divides pixels by density; with density 2.0, 16 pixels gives 8 dp.
        return value / getDensity();
    }

    @Override
    public final long toDpSize(long size) {
        return DensityConversions.toDpSize(size, this);
    }

    @Override
    public final long toSize(long size) {
        return DensityConversions.toSize(size, this);
    }

    @Override
    public final int textUnitRoundToPx(long textUnit) {
        return Rounding.roundToInt(textUnitToPx(textUnit));
    }

    @Override
    public final int dpRoundToPx(float dp) {
        return DensityConversions.dpRoundToPx(dp, this);
    }

    public final DrawScopeHolder createDrawScopeHolder(Function1<? super ContentDrawScope, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        DrawScopeHolder drawScopeHolder = new DrawScopeHolder(block);
        // Each call replaces the stored holder, so drawScope refers only to the most recent one.
        this.drawScope = drawScopeHolder;
        return drawScopeHolder;
    }

    @Override
    public final float dpToPx(float dp) {
        // Multiplies dp by density; with density 2.0, 8 dp gives 16 pixels.
        return getDensity() * dp;
    }

    @Override
    public float getFontScale() {
        return densitySource.getDensity().getFontScale();
    }

    public final long getSize() {
        return this.densitySource.getSize();
    }

    @Override
    public final float floatToDp(float value) {
        return value / getDensity();
    }

    public DensityWrapper() {
        // Starts from the shared default source until a caller assigns another.
        this.densitySource = DensityDefaults.densitySource;
    }
}
