/*
 * Static accessors for platform values: the HAN Unicode script, the device's stable display
 * density, and the system arrow pointer icon for a given context.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.PointerIcon;

public final class DisplayHelper {

  public static Character.UnicodeScript getHanScript() {
    return Character.UnicodeScript.HAN;
  }

  public static int getDeviceDensity() {
    return DisplayMetrics.DENSITY_DEVICE_STABLE;
  }

  public static PointerIcon getSystemPointerIcon(Context context) {
    return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
  }
}
