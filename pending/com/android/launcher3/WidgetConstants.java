/*
 * Constant holder whose single default value is zero.
 */
package com.android.launcher3;

public final class WidgetConstants extends ConstantHolder {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }
}
