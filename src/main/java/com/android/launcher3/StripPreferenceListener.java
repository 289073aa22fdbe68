/*
 * Preference listener bound to one tab strip. It refreshes that strip's text style when the
 * primary_font_id or pref_text_style preference changes, and ignores every other key.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import com.android.launcher3.allapps.PersonalWorkSlidingTabStrip;

import java.util.ArrayList;

public final class StripPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final PersonalWorkSlidingTabStrip strip;

   public StripPreferenceListener(PersonalWorkSlidingTabStrip strip) {
      this.strip = strip;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      ArrayList strips = PersonalWorkSlidingTabStrip.sStrips;
      PersonalWorkSlidingTabStrip strip = this.strip;
      if (key.equals("primary_font_id") || key.equals("pref_text_style")) {
         strip.refreshTextStyle();
      }
   }
}
