/*
 * Holds a width and a height as two float bit patterns in one long, the width in the upper 32 bits
 * and the height in the lower 32, with static helpers that read, test and format that raw long
 * directly and a small wrapper that adds value equality.
 */
package com.android.launcher3;

/**
 * Width and height packed as two floats into one long.
 * */
public final class PackedSize {

    /**
     * Compared by its bit pattern, not by NaN checks, so only this exact long counts as
     * unspecified.
     */
    public static final long Unspecified = FloatPacking.packFloats(Float.NaN, Float.NaN);
    public static final long ZeroSize = FloatPacking.packFloats(0.0F, 0.0F);

    public static final int UNSPECIFIED_INT = 0;

    public static String packedToString(final long N) {
        return N != Unspecified
                ? "Size("
                + FloatFormatter.format(getPackedWidth(N))
                + ", "
                + FloatFormatter.format(getPackedHeight(N))
                + ")"
                : "Size.Unspecified";
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares the raw bits, so 0.0 and -0.0 widths give different sizes.
        return obj instanceof PackedSize && equalsPacked(packedValue, ((PackedSize)obj).packedValue);
    }

    public static boolean equalsPacked(long other, long thisPacked) {
        return other == thisPacked;
    }

    public PackedSize(long PackedValue) {
        this.packedValue = PackedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return packedToString(packedValue);
    }

    public final long packedValue;

    /**
     * Throws when given Unspecified; for ZeroSize the upper half is 0, which reads back as 0.0.
     */
    public static float getPackedWidth(long PackedValue) {
        boolean ASSERTION = PackedValue != Unspecified;
        if (!ASSERTION) {
            throw new IllegalStateException("Size is unspecified".toString());
        } else {
            return Float.intBitsToFloat((int)(PackedValue >> 32L));
        }
    }

    public static float getPackedHeight(long PackedValue) {
        boolean ASSERTION = PackedValue != Unspecified;
        if (!ASSERTION) {
            throw new IllegalStateException("Size is unspecified".toString());
        } else {
            return Float.intBitsToFloat((int)(PackedValue & 4294967295L));
        }
    }

    /**
     * Negative sizes count as zero here, since anything at or below 0 on either axis passes.
     */
    public static boolean hasZeroDimension(long PackedValue) {
        return getPackedWidth(PackedValue) <= 0.0F || getPackedHeight(PackedValue) <= 0.0F;
    }

    /**
     * Takes absolute values first, so a size of (-5, 3) yields 3.
     */
    public static float minDimension(long PackedValue) {
        return Math.min(Math.abs(getPackedWidth(PackedValue)), Math.abs(getPackedHeight(PackedValue)));
    }
}
