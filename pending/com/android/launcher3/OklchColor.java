/*
 * Holds an immutable OKLCH color made of lightness, chroma and a hue in degrees, with value
 * equality over all three doubles. toOklab turns chroma and hue into a and b and continues through
 * OklabColor. The nested OklabToOklch converts in the other direction.
 */
package com.android.launcher3;

public final class OklchColor implements ColorSpace2 {
    public final double lightness;
    public final double chroma;
    public final double hue;

    public OklchColor(double lightness, double chroma, double hue) {
        this.lightness = lightness;
        this.chroma = chroma;
        this.hue = hue;
    }

    /**
     * Each set mask bit keeps the source value instead of the argument: bit 1 keeps lightness, bit
     * 2 keeps chroma and bit 4 keeps hue. Lightness has no argument, so it becomes 0 when bit 1 is
     * clear. For example, mask 5 keeps lightness and hue and takes the given chroma.
     */
    public static OklchColor copy(OklchColor oklchColor, double chroma, double hue, int mask) {
        double lightness = (mask & 1) != 0 ? oklchColor.lightness : 0.0d;
        if ((mask & 2) != 0) {
            chroma = oklchColor.chroma;
        }
        if ((mask & 4) != 0) {
            hue = oklchColor.hue;
        }
        // This throws NullPointerException for a null source, even under mask 0, where no field
        // was read.
        oklchColor.getClass();
        return new OklchColor(lightness, chroma, hue);
    }

    @Override
    public final double getLightness() {
        return this.lightness;
    }

    public final double getHue() {
        return this.hue;
    }

    @Override
    public final double getChroma() {
        return this.chroma;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OklchColor)) {
            return false;
        }
        OklchColor oklchColor = (OklchColor) obj;
        if (!KotlinIntrinsics.areEqual(this.lightness, oklchColor.lightness)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.chroma, oklchColor.chroma)) {
            return false;
        }
        return KotlinIntrinsics.areEqual(this.hue, oklchColor.hue);
    }

    @Override
    public final int hashCode() {
        // Each double's 64-bit pattern is folded to 32 bits as Double.hashCode does, then combined
        // as 31 * (31 * L + C) + h.
        long lightnessBits = Double.doubleToLongBits(this.lightness);
        long chromaBits = Double.doubleToLongBits(this.chroma);
        int hash = (((int) (chromaBits ^ (chromaBits >>> 32))) + (((int) (lightnessBits ^ (lightnessBits >>> 32))) * 31)) * 31;
        long hueBits = Double.doubleToLongBits(this.hue);
        return ((int) (hueBits ^ (hueBits >>> 32))) + hash;
    }

    @Override
    public final TwoWayConverterValue toOklab() {
        // a = C·cos(h) and b = C·sin(h). For example, C 0.1 at hue 90 gives a ≈ 0 and b = 0.1.
        return new OklabColor(this.lightness, getChroma() * Math.cos(Math.toRadians(getHue())), getChroma() * Math.sin(Math.toRadians(getHue()))).toOklab();
    }

    @Override
    public final String toString() {
        return "Oklch(L=" + this.lightness + ", C=" + this.chroma + ", h=" + this.hue + ")";
    }

    public static final class OklabToOklch {
        public static OklchColor convert(OklabColor oklabColor) {
            double lightness = oklabColor.lightness;
            double a = oklabColor.a;
            double b = oklabColor.b;
            // Chroma is the length of (a, b) and hue is its angle. atan2 returns -180 to 180
            // degrees, so negatives are shifted into 0 to 360; for example, a 0 and b -0.1 give
            // -90, which becomes 270.
            double chroma = Math.sqrt((b * b) + (a * a));
            double hue = Math.toDegrees(Math.atan2(b, a));
            if (hue < 0.0d) {
                hue += 360;
            }
            return new OklchColor(lightness, chroma, hue);
        }
    }
}
