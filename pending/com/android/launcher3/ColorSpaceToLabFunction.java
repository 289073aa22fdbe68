/*
 * Converts a ColorComponents value into a ColorValue in the stored colorSpace. It cubes red, green
 * and blue, then passes the cubes through ColorMath.transform with ColorMath.matrix once for each
 * index 0, 1 and 2. It clamps each result to [-2, 2] and alpha to [0, 1], builds a LAB color and
 * converts it.
 */
package com.android.launcher3;

public final class ColorSpaceToLabFunction extends BaseLambda implements SingleArgFunction {
    public final ColorSpaceSpec colorSpace;

    public ColorSpaceToLabFunction(ColorSpaceSpec colorSpace) {
        super(1);
        this.colorSpace = colorSpace;
    }

    @Override
    public final Object invoke(Object obj) {
        ColorComponents colorComponents = (ColorComponents) obj;
        ColorSpaceSpec colorSpace = this.colorSpace;
        // Cubing keeps the sign: -0.5 becomes -0.125, so negative components stay negative.
        float redCubed = (float) Math.pow(colorComponents.red, 3.0d);
        float greenCubed = (float) Math.pow(colorComponents.green, 3.0d);
        float blueCubed = (float) Math.pow(colorComponents.blue, 3.0d);
        float[] matrix = ColorMath.matrix;
        return new ColorValue(ColorValue.convert(AnimationSpecs.fromLab(RangeMath.clamp(ColorMath.transform(redCubed, greenCubed, blueCubed, 0, matrix), -2.0f, 2.0f), RangeMath.clamp(ColorMath.transform(redCubed, greenCubed, blueCubed, 1, matrix), -2.0f, 2.0f), RangeMath.clamp(ColorMath.transform(redCubed, greenCubed, blueCubed, 2, matrix), -2.0f, 2.0f), RangeMath.clamp(colorComponents.alpha, 0.0f, 1.0f), ColorSpaceRegistry.LAB), colorSpace));
    }
}
