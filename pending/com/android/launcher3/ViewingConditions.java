/*
 * Builds one shared set of color-appearance viewing conditions in a static initializer. The white
 * point passes through the cone matrix, then the code derives the adaptation degree, the luminance
 * factor and the background terms. All of them go into DEFAULT.
 */
package com.android.launcher3;

public final class ViewingConditions {
	public static final ViewingConditions DEFAULT;
	public final float achromaticResponse;
	public final float backgroundYTone;
	public final float brightnessFactor;
	public final float chromaticInduction;

	public final float impactOfSurround;
	public final float chromaticityFactor;
	public final float[] rgbDFactors;

	public final float luminanceFactor;

	public final float luminanceFactorRoot;
	public final float nonlinearity;

	static {
		float[] whitePoint = CommonUtils.WHITE_POINT;
		// adapting luminance derived from the background luminance
		float adaptingLuminance = (float) (CommonUtils.backgroundY() * 63.66197723675813 / 100.0);
		float[][] matrix = CommonUtils.XYZ_TO_CONE;
		float whiteX = whitePoint[0];
		float[] row0 = matrix[0];
		float whiteY = whitePoint[1];
		float whiteZ = whitePoint[2];
		// Each cone response of the white point is the dot product of one matrix row with the
		// white point's three components.
		float redWhite = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
		float[] row1 = matrix[1];
		float greenWhite = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
		float[] row2 = matrix[2];
		float blueWhite = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
		float surroundStep;
		float surroundBase;
		// This compares two constants and holds, so surround is 0.100000046 + 0.59, about 0.69.
		if (1.0F >= 0.9) {
			surroundStep = 0.100000046F;
			surroundBase = 0.59F;
		} else {
			surroundStep = 0.12999998F;
			surroundBase = 0.525F;
		}
		float surround = surroundStep + surroundBase;
		// degree of adaptation, clamped to [0, 1]
		float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
		double degreeValue = degree;
		if (degreeValue > 1.0) {
			degree = 1.0F;
		} else if (degreeValue < 0.0) {
			degree = 0.0F;
		}
		// Blends full adaptation (100 divided by the white response) with no adaptation (1) by the
		// degree: a degree of 1 gives 100/white, and 0 gives 1.
		float[] rgbD = {100.0F / redWhite * degree + 1.0F - degree, 100.0F / greenWhite * degree + 1.0F - degree,
				100.0F / blueWhite * degree + 1.0F - degree};
		float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
		float k4 = k * k * k * k;
		float k4Complement = 1.0F - k4;
		// When the adapting luminance is 0, k and k4 are 1, so both terms vanish and fl is 0.
		float fl = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
		float n = CommonUtils.backgroundY() / whitePoint[1];
		double nValue = n;
		// For a background-to-white ratio n of 0.25, z is 0.5 + 1.48 = 1.98.
		float z = (float) Math.sqrt(nValue) + 1.48F;
		float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
		float[] rgbAFactors = new float[3];
		// Each adapted white response is (factor times fl times the white response / 100) raised
		// to 0.42.
		rgbAFactors[0] = (float) Math.pow(rgbD[0] * fl * redWhite / 100.0, 0.42);
		rgbAFactors[1] = (float) Math.pow(rgbD[1] * fl * greenWhite / 100.0, 0.42);
		float blueFactor = (float) Math.pow(rgbD[2] * fl * blueWhite / 100.0, 0.42);
		rgbAFactors[2] = blueFactor;
		float redFactor = rgbAFactors[0];
		float greenFactor = rgbAFactors[1];
		// The second argument compresses each adapted response x to 400x/(x+27.13), weights red by
		// 2, green by 1 and blue by 0.05, then scales the sum by nbb. Arguments go in constructor
		// order, with nbb passed twice and 1.0 as the chromaticity factor.
		DEFAULT = new ViewingConditions(n,
				(400.0F * blueFactor / (blueFactor + 27.13F) * 0.05F
				+ (redFactor * 400.0F / (redFactor + 27.13F) * 2.0F + greenFactor * 400.0F / (greenFactor + 27.13F))) * nbb,
				nbb, nbb, surround, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
	}

	public ViewingConditions(float backgroundYTone, float achromaticResponse,
			float brightnessFactor, float chromaticInduction, float impactOfSurround, float chromaticityFactor, float[] rgbDFactors, float luminanceFactor, float luminanceFactorRoot, float nonlinearity) {
		this.backgroundYTone = backgroundYTone;
		this.achromaticResponse = achromaticResponse;
		this.brightnessFactor = brightnessFactor;
		this.chromaticInduction = chromaticInduction;
		this.impactOfSurround = impactOfSurround;
		this.chromaticityFactor = chromaticityFactor;
		this.rgbDFactors = rgbDFactors;
		this.luminanceFactor = luminanceFactor;
		this.luminanceFactorRoot = luminanceFactorRoot;
		this.nonlinearity = nonlinearity;
	}
}
