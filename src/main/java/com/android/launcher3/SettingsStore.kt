package com.android.launcher3

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.ContextCompat
import java.util.Locale

/** The launcher's settings, kept in the app's default shared preferences. */
class SettingsStore(private val context: Context) {

    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The package of the chosen icon pack, or "" for the system icons. */
    fun getIconPack(): String = prefs.getString("pref_icon_pack", "") ?: ""

    /** The path of the icon shape the user picked, or "" when none was picked. */
    fun getIconShape(): String = prefs.getString("pref_override_icon_shape", "") ?: ""

    /** The settings as they stand now; each one reads its stored value with get(). */
    fun current(): SettingsStore = this

    /** Whether icons with a monochrome layer are drawn in the monet colours ("themed_icons"). */
    val themedIcons = ThemeSettings.Setting(prefs, "themed_icons", false, SharedPreferences::getBoolean)

    /** The dock's pages don't turn on the home screen (they still do while editing). */
    @JvmField
    val lockHotseat = ThemeSettings.Setting(prefs, "pref_lock_hotseat", false, SharedPreferences::getBoolean)

    /** Locked apps are started without a place in the recent apps. */
    fun getExcludeFromRecents(): Boolean = prefs.getBoolean("hide_locked_apps_on_recents", false)

    /** Whether the drawer's app search is on ("pref_show_drawer_search_bar"). */
    val isAppSearchEnabled: Boolean get() = prefs.getBoolean("pref_show_drawer_search_bar", true)

    /**
     * How the screen is turned off ("pref_lock_screen_mode"): 1 device admin, 2 accessibility,
     * 3 rooted. An unknown value is logged and deleted, so the next call reads the default again.
     */
    fun getLockScreenMode(): Int {
        val value = prefs.getString("pref_lock_screen_mode", "screen_lock_device_admin")
        when (value) {
            "screen_lock_accessibility" -> return 2
            "screen_lock_rooted" -> return 3
            "screen_lock_device_admin" -> return 1
        }
        android.util.Log.e("Prefs", "Screen lock mode {$value} not supported")
        prefs.edit().remove("pref_lock_screen_mode").commit()
        return 1
    }

    /** How many times the launcher has been started. */
    fun getLaunchCount(): Int = prefs.getInt("launch_count", 0)

    /** Counts a start of the launcher ("launch_count"), the one place that writes it. */
    fun countLaunch() {
        prefs.edit().putInt("launch_count", getLaunchCount() + 1).apply()
    }

    /**
     * The drawer's column count. The first call stores defaultColumns, so later calls return the
     * stored value whatever default they pass.
     */
    fun getDrawerColumns(defaultColumns: Int): Int {
        if (!prefs.contains("pref_drawer_columns")) {
            prefs.edit().putInt("pref_drawer_columns", defaultColumns).commit()
        }
        return prefs.getInt("pref_drawer_columns", defaultColumns)
    }

    /**
     * The weather's unit ("pref_temperature_unit"): 1 = kelvin, 2 = celsius, 3 = fahrenheit; by
     * default fahrenheit in the US (by the network's country, else the locale), else celsius. An
     * unknown stored value is logged and removed. The first commit's IconScaleSettings has it.
     */
    fun getTemperatureUnit(): Int {
        val manager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
        // Only an empty country code falls back to the locale. A missing manager leaves null,
        // which gives the celsius default.
        var countryIso: String? = manager?.networkCountryIso
        if (countryIso != null && countryIso.isEmpty()) {
            countryIso = Locale.getDefault().country
        }
        val defaultUnit = if (Locale.US.country == countryIso) "use_fahrenheit" else "use_celsius"
        val name = prefs.getString("pref_temperature_unit", defaultUnit)
        when (name) {
            "use_celsius" -> return 2
            "use_fahrenheit" -> return 3
            "use_kelvin" -> return 1
        }
        Log.e("Prefs", "Weather unit {$name} not supported")
        prefs.edit().remove("pref_temperature_unit").commit()
        return 2
    }
}
