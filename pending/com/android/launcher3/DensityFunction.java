/*
 * Transform that computes a value from a density and a key-type object.
 */
package com.android.launcher3;

public interface DensityFunction extends Transform {
    Object apply(Density density, Object keyType);
}
