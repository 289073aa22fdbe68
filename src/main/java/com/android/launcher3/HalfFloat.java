package com.android.launcher3;

public final class HalfFloat implements Comparable<HalfFloat> {
	public static final Helper HELPER = new Helper();
	public static final float HALF;

	static {
		floatToHalf(1.0f);
		floatToHalf(-1.0f);
		HALF = Float.intBitsToFloat(1056964608);
	}

	/**
	* Converts a 16-bit half float (1 sign bit, 5 exponent bits, 10 fraction bits) to a float.
	* Subnormal halves are scaled through a float with a fixed exponent; infinities keep their
	* sign and NaNs are returned as quiet NaNs.
	*
	* @param h The half float to be converted
	* @return The float conversion of the half float argument
	*/
	public static final float halfToFloat(short h) {
		// Masking undoes the sign extension from short to int, so the shifts below see only the 16
		// half bits.
		int h1 = h & 0xFFFF;
		int bits = h1 & 0x8000;
		int exp = (h1 >>> 10) & 0x001F;
		int mant = h1 & 0x03FF;

		if (exp == 0) {
			if (mant != 0) {
				// HALF has the same bit pattern as 0x3F000000. Subtracting it leaves mant × 2^-24,
				// which is the subnormal's value. For example, mant 1 gives 2^-24.
				float out = Float.intBitsToFloat(mant + 0x3F000000) - HALF;
				return bits == 0 ? out : -out;
			}

			exp = 0;
			mant = 0;
		} else {
			// Widens the 10-bit fraction to float's 23 bits.
			mant <<= 13;
			if (exp == 31) {
				exp = 255;
				if (mant != 0) {
					// Sets the quiet bit so a NaN stays a NaN even when its payload was shifted.
					mant |= 0x400000;
				}
			} else {
				// Re-biases the exponent from 15 to 127.
				exp = exp - 15 + 127;
			}
		}
		bits = (bits << 16) | (exp << 23) | mant;
		return Float.intBitsToFloat(bits);
	}

	/**
	* Converts a single-precision float to half-precision bits, rounding the dropped mantissa
	* bits to nearest. Values too large become infinity and values too small become zero.
	*
	* @param f The single-precision float value to convert to a half-precision float
	* @return A half-precision float value as a short
	*/
	public static short floatToHalf(float f) {
		int bits = Float.floatToRawIntBits(f);
		int sign = bits >>> 31;
		int exp = (bits >>> 23) & 0xFF;
		int mant = bits & 0x7FFFFF;
		int outExp = 31;
		int outMant = 0;
		int out;

		if (exp == 255) {
			// Infinity or NaN
			if (mant != 0) {
				outMant = 0x200;
			}
			out = (sign << 15) | (outExp << 10) | outMant;
		} else {
			exp -= 127;
			outExp = exp + 15;
			if (outExp >= 31) {
				// Overflow to infinity
				outExp = 31;
				out = (sign << 15) | (outExp << 10) | outMant;
			} else if (outExp <= 0) {
				// Subnormal result, or zero when too small
				if (outExp >= -10) {
					// Restores the implicit leading bit before shifting into subnormal range. For
					// example, 2^-15 gives outExp 0, shifted 0x400000, and outMant 0x200.
					int shifted = (mant | 0x800000) >> (1 - outExp);
					outMant = ((shifted & 0x1000) != 0 ? shifted + 0x2000 : shifted) >> 13;
				}
				outExp = 0;
				out = (sign << 15) | (outExp << 10) | outMant;
			} else {
				outMant = mant >> 13;
				// The carry from +1 may reach the exponent. For example, 65520f has outExp 30 and
				// outMant 0x3FF and rounds to 0x7C00, which is infinity.
				if ((mant & 0x1000) != 0) {
					// Round up on the first dropped bit
					out = ((outExp << 10) | outMant) + 1 | (sign << 15);
				} else {
					out = (sign << 15) | (outExp << 10) | outMant;
				}
			}
		}
		return (short) out;
	}

	@Override
	public int compareTo(HalfFloat other) {
		// Instances hold no value of their own, so all compare equal.
		return 0;
	}

	public static final class Helper {
	}
}
