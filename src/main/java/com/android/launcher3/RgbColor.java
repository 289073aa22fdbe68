/*
 * Mutable holder of three integer channels that stay reassignable after construction.
 */
package com.android.launcher3;

public final class RgbColor {

  public int red;

  public int green;

  public int blue;

  public RgbColor(int red, int green, int blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }
}
