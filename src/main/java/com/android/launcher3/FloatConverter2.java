/*
 * Converts between a long and two floats, read back as angle and magnitude.
 */
package com.android.launcher3;

public interface FloatConverter2 {
	float toAngle(long arg1);

	float toMagnitude(long arg1);

	long combine(float arg1, float arg2);
}
