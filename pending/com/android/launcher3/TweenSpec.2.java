/*
 * An immutable tween description of duration, delay and easing. vectorize turns it into a
 * VectorizedTweenSpec, and equality and hashing cover all three fields. The mask constructor fills
 * in defaults before the main constructor's null check, and the no-argument one takes every
 * default.
 */
package com.android.launcher3;

import androidx.compose.animation.core.Easing;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedTweenSpec;

public final class TweenSpec<T> implements SpecFactory<T> {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    @Override
    public final VectorizedSpec vectorize(TwoWayConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "converter");
        // The converter is only null-checked; the result is the same for any value type.
        return new VectorizedTweenSpec<>(this.durationMillis, this.delayMillis, this.easing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TweenSpec) {
            TweenSpec otherSpec = (TweenSpec) other;
            // areEqual compares the easings with equals, so two specs built with equal easings are
            // equal.
            if (otherSpec.durationMillis == this.durationMillis && otherSpec.delayMillis == this.delayMillis && Intrinsics.areEqual(otherSpec.easing, this.easing)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The result is (duration * 31 + easing hash) * 31 + delay. For example, duration 300,
        // delay 0 and easing hash h give (9300 + h) * 31. Equal specs always hash alike.
        int hash = this.durationMillis;
        int durationHash = hash * 31;
        hash = this.easing.hashCode();
        hash = (durationHash + hash) * 31;
        int delay = this.delayMillis;
        return hash + delay;
    }

    public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
        // Throws when easing is null, so hashCode can call easing.hashCode() without a check.
        Intrinsics.checkNotNullParameter(easing, "easing");
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;

    }

    // Bit 1 of defaultsMask selects the default duration, bit 4 the default easing; the delay is always 0.
    public TweenSpec(int durationMillis, Easing easing, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 300 : durationMillis, 0, (defaultsMask & 4) != 0 ? SpringSpecs.DEFAULT_SPRING : easing);
    }

    public TweenSpec() {
        // Mask 7 has bits 1 and 4 set, which pick 300 ms and SpringSpecs.DEFAULT_SPRING. The null
        // easing is replaced before the main constructor checks it, and the delay is 0.
        this(0, (Easing) null, 7);
    }
}
