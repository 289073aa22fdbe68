/*
 * Holds shared padding insets and two height constants, all set once in the static initializer
 * when the class loads.
 */
package com.android.launcher3;

public final class DefaultPaddings {
  public static final Insets3 DEFAULT_PADDING;
  public static final Insets3 SMALL_PADDING;
  public static final float HEIGHT_LARGE;
  public static final float HEIGHT_SMALL;

  static {
    DEFAULT_PADDING = new Insets3(24f, 8f, 24f, 8f);
    new Insets3(16f, 8f, 24f, 8f);
    SMALL_PADDING = new Insets3(12f, 8f, 12f, 8f);
    HEIGHT_LARGE = 58;
    HEIGHT_SMALL = 40;
    float baseDimension = DimensionTokens.BASE_DIMENSION;
  }
}
