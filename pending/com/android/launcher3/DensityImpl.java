/*
 * Stores a display density and font scale and implements the Density conversions between px, dp
 * and sp using them. Plain px and dp arithmetic is done inline by multiplying or dividing by
 * density. The sp, packed-size and px rounding conversions are passed to DensityKt together with
 * this instance. Two instances are equal when both stored values match.
 */
package com.android.launcher3;

import androidx.compose.ui.unit.DensityKt;
import kotlin.math.MathKt;

/**
 * Holds a display density and font scale; most conversions are handed to DensityKt helpers.
 */
public final class DensityImpl implements Density {
    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float toDpFromSp(long j) {
        return DensityKt.toDpFromSp(j, this);
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float toDpFromPx(int i) {
        // Pixels to dp divides by density: for example, 300 px at density 2.0 gives 150 dp.
        return ((float) i) / this.density;
    }

    @Override
    public final long toPxFromPackedSize(long j) {
        return DensityKt.toPxFromPackedSize(j, this);
    }

    @Override
    public final long toPackedSizeFromDp(long j) {
        return DensityKt.toPackedSizeFromDp(j, this);
    }

    @Override
    public final int roundSpToPx(long j) {
        // Rounds the toDpFromSp result to the nearest integer, so a value of 10.6 becomes 11.
        return MathKt.roundToInt(toDpFromSp(j));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityImpl)) {
            return false;
        }
        DensityImpl densityImpl = (DensityImpl) obj;
        // Floats are compared through KotlinIntrinsics.areEqual, and density is checked first so a
        // mismatch there returns false at once.
        if (!KotlinIntrinsics.areEqual(this.density, densityImpl.density)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.fontScale, densityImpl.fontScale);
    }

    @Override
    public final int hashCode() {
        // Both fields that equals compares feed the hash, with density weighted by 31 and
        // fontScale added.
        return Float.valueOf(this.fontScale).hashCode() + (31 * Float.valueOf(this.density).hashCode());
    }

    @Override
    public final int roundToPx(float f) {
        return DensityKt.roundToPx(f, this);
    }

    @Override
    public final float toSp(float f) {
        // Multiplies by density, so 12 at density 2.0 gives 24.
        return getDensity() * f;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DensityImpl(density=");
        stringBuilder.append(this.density);
        stringBuilder.append(", fontScale=");
        return DensityKt.appendAndBuild(stringBuilder, this.fontScale, ')');
    }

    @Override
    public final float toPx(float f) {
        // Scales by density, so 16 at density 2.5 gives 40.0 px.
        return f * getDensity();
    }
}
