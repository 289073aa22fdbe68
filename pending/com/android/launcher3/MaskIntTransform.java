/*
 * ORs a fixed mask into each input; for example, 0b0100 with mask 0b0001 gives 0b0101.
 */
package com.android.launcher3;

public final class MaskIntTransform extends IntTransform {
    public final int mask;

    public MaskIntTransform(int i) {
        this.mask = i;
    }

    @Override
    public final int apply(int i) {
        return i | this.mask;
    }
}
