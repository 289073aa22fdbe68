/*
 * Holds the pair of functions that implement Compose's TwoWayConverter. One maps a value of type T
 * to an animation vector V, and the other maps it back. Both are checked for null at construction
 * and returned as stored by the getters.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.TwoWayConverter;

public final class TwoWayConverter2<T, V extends AnimationVector> implements TwoWayConverter<T, V> {
    public final Function1<V, T> convertFromVector;
    public final Function1<T, V> convertToVector;

    public TwoWayConverter2(Function1<? super T, ? extends V> convertToVector, Function1<? super V, ? extends T> convertFromVector) {
        // Null arguments fail here, through Kotlin's parameter check, instead of later during an
        // animation.
        Intrinsics.checkNotNullParameter(convertToVector, "convertToVector");
        Intrinsics.checkNotNullParameter(convertFromVector, "convertFromVector");
        this.convertToVector = (Function1) convertToVector;
        this.convertFromVector = (Function1) convertFromVector;
    }

    @Override
    public final Function1<T, V> getConvertToVector() {
        return this.convertToVector;
    }

    @Override
    public final Function1<V, T> getConvertFromVector() {
        return this.convertFromVector;
    }
}
