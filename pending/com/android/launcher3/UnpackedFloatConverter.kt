/*
 * Converts between a packed Long and its magnitude and angle, unpacking through Vec2 and packing
 * both floats back through FloatMath.
 */
package com.android.launcher3

internal class UnpackedFloatConverter : FloatConverter2 {
    override fun toMagnitude(floatValue: Long): Float {
        return Vec2.unpackMagnitude(floatValue)
    }

    override fun toAngle(floatValue: Long): Float {
        return Vec2.unpackAngle(floatValue)
    }

    override fun combine(magnitude: Float, angle: Float): Long {
        return FloatMath.pack(magnitude, angle)
    }
}
