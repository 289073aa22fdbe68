/*
 * Holds nine optional motion settings as public final fields, set once through the constructor,
 * and implements AnimationSpecFactory, whose create method here returns null for any source and
 * context.
 */
package com.android.launcher3;

import android.graphics.PointF;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;

public final class MotionConfig implements AnimationSpecFactory {

  public final TwoWayConverter<PointF, PointF> positionKeyframes;

  public final ColorAnimation opacity;

  public final TargetRef parent;

  public final ListTransformSource pathData;

  public final FloatConverter rotation;

  public final FloatConverter scale;

  public final FloatConverter skew;

  public final FloatConverter skewAngle;

  public final FloatConverter startOpacity;

  public MotionConfig() {
    // Passes null for all nine settings, so every field of a default config is null.
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Parameters come in a different order from the field declarations (parent first, opacity
   * fifth), so callers must follow this order, not the field order.
   */
  public MotionConfig(
      TargetRef parent,
      TwoWayConverter<PointF, PointF> positionKeyframes,
      ListTransformSource pathData,
      FloatConverter rotation,
      ColorAnimation opacity,
      FloatConverter scale,
      FloatConverter skew,
      FloatConverter skewAngle,
      FloatConverter startOpacity
  ) {

    this.positionKeyframes = positionKeyframes;
    this.pathData = pathData;
    this.rotation = rotation;
    this.opacity = opacity;
    this.scale = scale;
    this.skew = skew;
    this.parent = parent;

    this.skewAngle = skewAngle;
    this.startOpacity = startOpacity;
  }

  @Override
  public final AnimationSpec create(AnimationSource source, AnimationContext context) {
    return null;
  }
}
