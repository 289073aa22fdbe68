package com.android.launcher3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Locale;

import projekt.launcher.R;
import androidx.core.content.ContextCompat;
import kotlin.ranges.RangesKt;
import kotlin.collections.ArraysKt;

public final class IconScaleSettings {
	public final Context context;
	public final SharedPreferences prefs;

	public IconScaleSettings(final Application context) {
		this.context = context;
		// Every getter reads and writes this one private file, so a listener added through
		// addPrefsListener sees changes from any writer of it.
		prefs = context.getSharedPreferences("projekt.launcher_preferences", Context.MODE_PRIVATE);
		// migration
		if (prefs.contains("dock_height_toggle")) {
			// if dock_height_toggle is false, remove the custom dock_height so the default
			// value applies again
			final var editor = prefs.edit();
			// The toggle key is removed afterwards, so this migration runs at most once per stored
			// file. The synchronous commit finishes it before any getter can read dock_height.
			final var useCustomHeight = prefs.getBoolean("dock_height_toggle", false);
			if (!useCustomHeight) editor.remove("dock_height");
			editor.remove("dock_height_toggle");
			editor.commit();
		}
		themedIcons = new ThemeSettings.Setting<>(prefs, "themed_icons", false, SharedPreferences::getBoolean);
		lockHotseat = new ThemeSettings.Setting<>(prefs, "pref_lock_hotseat", false, SharedPreferences::getBoolean);
	}

	/** Whether icons with a monochrome layer are drawn in the monet colours ("themed_icons"). */
	public final ThemeSettings.Setting<Boolean> themedIcons;

	/** The dock's pages don't turn on the home screen (they still do while editing). */
	public final ThemeSettings.Setting<Boolean> lockHotseat;

	/** The settings as they stand now; each one reads its stored value with get(). */
	public IconScaleSettings current() {
		return this;
	}

	/** The path of the icon shape the user picked, or "" when none was picked. */
	public String getIconShape() {
		return prefs.getString("pref_override_icon_shape", "");
	}

	/** Locked apps are started without a place in the recent apps. */
	public boolean getExcludeFromRecents() {
		return hideLockedAppsOnRecents();
	}

	/** How many times the launcher has been started. */
	public int getLaunchCount() {
		return prefs.getInt("launch_count", 0);
	}

	/** Counts a start of the launcher ("launch_count"), the one place that writes it. */
	public void countLaunch() {
		prefs.edit().putInt("launch_count", getLaunchCount() + 1).apply();
	}

	public String getIconPack() {
		return prefs.getString("pref_icon_pack", "");
	}

	public float getCustomDockIconScale() {
		// The stored percent is clamped to the resource range, then divided by 100. For example,
		// if the maximum is 120, a stored 150 gives 1.2.
		return RangesKt.coerceIn(prefs.getInt("pref_custom_dock_icon_size", 100),
			getIconSizeMin(), getIconSizeMax()) / 100f;
	}

	public int getIconSizeMin() {
		return context.getResources().getInteger(R.integer.iconography_size_min);
	}

	public String getIconShapeOverride() {
		final var defaultIconShape = getDefaultIconShape();
		final var iconShape = prefs.getString("pref_override_icon_shape", defaultIconShape);
		final var availableShape = context.getResources()
			.getStringArray(R.array.icon_shape_override_paths_values);
		// A stored shape missing from the current values array is deleted and the default
		// returned, so the next call reads the default directly.
		final var isShapeOutdated = ArraysKt.indexOf(availableShape, iconShape) == -1;
		// If the current set shape is no longer present in the array, reset it to default
		if (isShapeOutdated) {
			final var editor = prefs.edit();
			editor.remove("pref_override_icon_shape");
			editor.commit();
			return getDefaultIconShape();
		}
		return iconShape;
	}

	public String getDefaultIconShape() {
		// The lookup returns 0 when the platform has no config_icon_mask, and then the bundled
		// round path is used.
		final var drawableResId = context.getResources()
			.getIdentifier("config_icon_mask", "string", "android");
		return context.getString(
			drawableResId == 0 ? R.string.round_icon_shape_path : drawableResId);
	}

	public SharedPreferences getPrefs() {
        return prefs;
    }

	// 1 = device admin, 2 = accessibility, 3 = rooted
	public int getLockScreenMode() {
		final var value = prefs.getString("pref_lock_screen_mode", "screen_lock_device_admin");
		if (value != null) {
			switch (value) {
				case "screen_lock_accessibility":
					return 2;
				case "screen_lock_rooted":
					return 3;
				case "screen_lock_device_admin":
					return 1;
			}
		}
		// An unknown value is logged and deleted, so the next call reads the default again.
		Log.e("Prefs", "Screen lock mode {" + value + "} not supported");
		final var editor = prefs.edit();
		editor.remove("pref_lock_screen_mode");
		editor.commit();
		return 1;
	}

	public int getDrawerColumns(int defaultColumns) {
		// The first call stores the passed default, so later calls return that stored value even
		// if they pass a different default.
		if (!prefs.contains("pref_drawer_columns")) {
			final var editor = prefs.edit();
			editor.putInt("pref_drawer_columns", defaultColumns);
			editor.commit();
		}
		return prefs.getInt("pref_drawer_columns", defaultColumns);
	}

	public float getWorkspaceIconScale() {
		return RangesKt.coerceIn(prefs.getInt("pref_custom_workspace_icon_size", 100),
			getIconSizeMin(), getIconSizeMax()) / 100f;
	}

	public float getIconScale() {
		return RangesKt.coerceIn(prefs.getInt("pref_custom_icon_size", 100),
			getIconSizeMin(), getIconSizeMax()) / 100f;
	}

	public int getIconSizeMax() {
		return context.getResources().getInteger(R.integer.iconography_size_max);
	}

	public void addPrefsListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		prefs.registerOnSharedPreferenceChangeListener(listener);
	}

	public boolean showDrawerSearchBar() {
		return prefs.getBoolean("pref_show_drawer_search_bar", true);
	}

	public boolean hideLockedAppsOnRecents() {
		return prefs.getBoolean("hide_locked_apps_on_recents", false);
	}

	public int getDefaultDrawerColumns() {
		return getDrawerColumns(
			LauncherAppState.getInstanceNoCreate().getInvariantDeviceProfile().numColumns
		);
	}

	public int getTextStyle() {
		// A non-numeric stored value makes parseInt throw. There is no fallback here.
		return Integer.parseInt(prefs.getString("pref_text_style", "0"));
	}

	// 1 = kelvin, 2 = celsius, 3 = fahrenheit
	public int getTemperatureUnit() {
		final var manager = ContextCompat.getSystemService(context, TelephonyManager.class);
		// Only an empty country code falls back to the locale. A missing manager leaves null,
		// which gives the celsius default.
		String countryIso = manager != null ? manager.getNetworkCountryIso() : null;
		if (countryIso != null && countryIso.isEmpty()) {
			countryIso = Locale.getDefault().getCountry();
		}

		final var defaultUnit =
			Locale.US.getCountry().equals(countryIso) ? "use_fahrenheit" : "use_celsius";

		final var name = prefs.getString("pref_temperature_unit", defaultUnit);
		switch (name) {
			case "use_celsius":
				return 2;
			case "use_fahrenheit":
				return 3;
			case "use_kelvin":
				return 1;
		}
		Log.e("Prefs", "Weather unit {" + name + "} not supported");
		final var editor = prefs.edit();
		editor.remove("pref_temperature_unit");
		editor.commit();
		return 2;
	}

	// 1 = show both, 2 = hide both, 3 = status bar only, 4 = navigation bar only
	public int getStatusNavigationBarMode() {
		final var name = prefs.getString("status_navigation_bars", "show_both");
		if (name != null) {
			switch (name) {
				case "show_both":
					return 1;
				case "hide_both":
					return 2;
				case "sb_only":
					return 3;
				case "nav_only":
					return 4;
			}
		}
		// As with the other modes, the unknown value is deleted so the default applies next time.
		Log.e("Prefs", "Immersive mode " + name + " not supported");
		final var editor = prefs.edit();
		editor.remove("status_navigation_bars");
		editor.commit();
		return 1;
    }
}
