package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.function.Supplier;

/**
 * The dock and grid preferences that GridProfile reads; each get() reads the current value.
 */
public final class PreferenceState {

    /** The dock is shown ("pages_enable_dock"), so room is kept for it at the bottom. */
    public final Supplier<Boolean> hasSearchBar;

    /** The dock holds the search bar ("pref_show_dock_search_bar"). */
    public final Supplier<Boolean> searchBarVisible;

    /** The dock holds the smartspace instead ("pref_show_smartspace_in_dock"). */
    public final Supplier<Boolean> extraFlag;

    /** The drawer indicator above the dock is shown ("pages_show_drawer_indicator"). */
    public final Supplier<Boolean> verticalDragHandle;

    /** The dock height in percent ("dock_height", 70 to 140). */
    public final Supplier<Integer> hotseatScalePercent;

    /** The dock holds the smartspace or the search bar; either adds bottom padding to it. */
    public final Supplier<Boolean> hotseatPaddingA;
    public final Supplier<Boolean> hotseatPaddingB;

    /** The drawer row height in percent ("pref_drawer_row_height_scale"). */
    public final Supplier<Integer> folderCellHeight;

    /** The drawer shows the suggestions row ("pref_show_predictions"). */
    public final ThemeSettings.Setting<Boolean> showPredictions;

    public PreferenceState(SharedPreferences prefs) {
        showPredictions = new ThemeSettings.Setting<>(prefs, "pref_show_predictions", false,
                SharedPreferences::getBoolean);
        hasSearchBar = () -> prefs.getBoolean("pages_enable_dock", true);
        searchBarVisible = () -> prefs.getBoolean("pref_show_dock_search_bar", true);
        extraFlag = () -> prefs.getBoolean("pref_show_smartspace_in_dock", false);
        verticalDragHandle = () -> prefs.getBoolean("pages_show_drawer_indicator", true);
        hotseatScalePercent = () -> prefs.getInt("dock_height", 100);
        hotseatPaddingA = () -> prefs.getBoolean("pref_show_smartspace_in_dock", false);
        hotseatPaddingB = () -> prefs.getBoolean("pref_show_dock_search_bar", true);
        folderCellHeight = () -> prefs.getInt("pref_drawer_row_height_scale", 100);
    }
}
