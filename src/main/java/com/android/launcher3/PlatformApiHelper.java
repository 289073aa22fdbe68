/*
 * Static one-line forwarders to Android platform APIs for Person, DisplayCutout,
 * DecimalFormatSymbols and StaticLayout.Builder. Each passes its argument straight to the platform
 * call.
 */
package com.android.launcher3;

import android.app.Person;
import android.icu.text.DecimalFormatSymbols;
import android.text.StaticLayout;
import android.view.DisplayCutout;

public final class PlatformApiHelper {
   public static boolean isPersonImportant(Person person) {
      return person.isImportant();
   }

   public static int getSafeInsetRight(DisplayCutout cutout) {
      return cutout.getSafeInsetRight();
   }

   public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
      return symbols.getDigitStrings();
   }

   public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useFallbacks) {
      // Changes the given builder in place and returns nothing, so callers keep using their own
      // builder reference.
      builder.setUseLineSpacingFromFallbacks(useFallbacks);
   }
}
