package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.function.Supplier;

/** The drawer glow's settings; each get() reads the current value. */
public final class GlowPreferences {

    /** The glow is on ("pref_enable_custom_gradient_glow"). */
    public final Supplier<Boolean> customGlowEnabledPref;
    /** The drawer's own colour, -1 for none ("pref_custom_drawer_background_color"). */
    public final Supplier<Integer> customDrawerColorPref;
    /**
     * Top and bottom glow colours as ARGB ints; opaque black when the setting is unset.
     */
    public final Supplier<Integer> topGlowColorPref;
    public final Supplier<Integer> bottomGlowColorPref;
    /** The glow's opacity in percent ("pref_glow_opacity"). */
    public final Supplier<Integer> glowOpacityPref;

    /**
     * Each supplier reads the preferences again on every get(), so a changed setting shows without
     * building a new object.
     */
    public GlowPreferences(SharedPreferences prefs) {
        customGlowEnabledPref = () -> prefs.getBoolean("pref_enable_custom_gradient_glow", false);
        customDrawerColorPref = () -> prefs.getInt("pref_custom_drawer_background_color", -1);
        topGlowColorPref = () -> prefs.getInt("pref_enable_custom_gradient_top_glow_color",
                0xFF000000);
        bottomGlowColorPref = () -> prefs.getInt("pref_enable_custom_gradient_bottom_glow_color",
                0xFF000000);
        glowOpacityPref = () -> prefs.getInt("pref_glow_opacity", 100);
    }
}
