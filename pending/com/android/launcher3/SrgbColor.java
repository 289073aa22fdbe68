/*
 * Immutable sRGB color with double channels, nominally 0..1, built either from direct values or
 * from a packed Android color int. toLinear passes each channel through OklabValue's
 * linearization, while equals and hashCode compare the three channels by value. The nested
 * converter maps a channel back to a clamped byte.
 */
package com.android.launcher3;

import android.graphics.Color;

public final class SrgbColor implements Shade {
   public final double red;
   public final double green;
   public final double blue;

   static {
      new ByteConverter();
   }

   public SrgbColor(double red, double green, double blue) {
      this.red = red;
      this.green = green;
      this.blue = blue;
   }

   public SrgbColor(int color) {
      // Alpha is dropped and each 8-bit channel is divided by 255. For example, 0xFF8000 gives red
      // 1.0, green 128/255 ≈ 0.502 and blue 0.0.
      this((double) Color.red(color) / 255.0d, (double) Color.green(color) / 255.0d, (double) Color.blue(color) / 255.0d);
   }

   @Override
   public final OklabValue toLinear() {
      return new OklabValue(OklabValue.Companion.toLinearChannel(this.red), OklabValue.Companion.toLinearChannel(this.green), OklabValue.Companion.toLinearChannel(this.blue));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SrgbColor)) {
         return false;
      } else {
         SrgbColor that = (SrgbColor) other;
         if (!KotlinIntrinsics.areEqual(this.red, that.red)) {
            return false;
         } else if (!KotlinIntrinsics.areEqual(this.green, that.green)) {
            return false;
         } else {
            return KotlinIntrinsics.areEqual(this.blue, that.blue);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three channel hashes with multiplier 31, in the same field order that equals
      // checks.
      int result = (Double.hashCode(this.red) * 31 + Double.hashCode(this.green)) * 31 + Double.hashCode(this.blue);
      return result;
   }

   @Override
   public final String toString() {
      return "Srgb(r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ")";
   }

   public static final class ByteConverter {
      // Scales a 0..1 channel to a byte value clamped to 0..255
      public static final int toClampedByte(double value) {
         // Out-of-range input is pinned to the ends: 1.2 gives 306, clamped to 255, and -0.1 gives
         // about -25, clamped to 0.
         return RangeUtils.clamp(Rounding.roundToInt(value * 255.0), 0, 255);
      }
   }
}
