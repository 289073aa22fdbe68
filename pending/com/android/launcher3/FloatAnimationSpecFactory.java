/*
 * Builds a FloatAnimationSpec for each source and context pair by handing the spec this factory.
 * Through the factory, the spec can reach the public converter held here.
 */
package com.android.launcher3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;

public final class FloatAnimationSpecFactory implements AnimationSpecFactory {
    public final TwoWayConverter<Float, Float> converter;

    public FloatAnimationSpecFactory(String label, FloatConverter floatConverter) {
        // The FloatConverter is stored as a Float-to-Float TwoWayConverter, so it must implement
        // that interface.
        this.converter = floatConverter;
    }

    @Override // com.android.launcher3.AnimationSpecFactory
    public final AnimationSpec createAnimation(AnimationSource animationSource, AnimationContext animationContext) {
        return new FloatAnimationSpec(animationSource, animationContext, this);
    }
}
