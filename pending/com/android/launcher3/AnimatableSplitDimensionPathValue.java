/*
 * Combines two separately animated float values into one point-valued animatable, with x and y
 * each taken from its own converter. A point animation is built by pairing the two axis
 * animations, and the value is static only when both axes are.
 */
package com.android.launcher3;

import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import androidx.compose.animation.core.TwoWayConverter;

public final class AnimatableSplitDimensionPathValue implements TwoWayConverter<PointF, PointF> {
  public final FloatConverter xDimension;
  public final FloatConverter yDimension;

  public AnimatableSplitDimensionPathValue(FloatConverter animatableFloatValue, FloatConverter animatableFloatValue2) {
    this.xDimension = animatableFloatValue;
    this.yDimension = animatableFloatValue2;
  }

  @Override
  public final ProgressSource<PointF, PointF> createAnimation() {
    ProgressSource<Float, Float> xAnimation = this.xDimension.createAnimation();
    ProgressSource<Float, Float> yAnimation = this.yDimension.createAnimation();
    // Each axis animation must be a FloatAnimation, since both results are cast before they are
    // paired.
    return new SplitDimensionKeyframeAnimation((FloatAnimation) xAnimation, (FloatAnimation) yAnimation);
  }

  @Override
  public final List<Keyframe<PointF>> getKeyframes() {
    // Always throws, so only createAnimation and isStatic can be used on this value.
    throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public final boolean isStatic() {
    return this.xDimension.isStatic() && this.yDimension.isStatic();
  }
}
