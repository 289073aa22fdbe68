package projekt.launcher

import android.app.Application
import android.content.SharedPreferences
import com.android.launcher3.PreferenceState
import com.android.launcher3.SettingsStore
import com.android.launcher3.ThemeSettings
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The launcher's Application: holds the preferences and the app-wide state that the rest of the
 * program reads through its companion (App.prefs, App.settings, App.appState).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        settings = SettingsStore(this)
        appState = AppState()
        themeSettings = ThemeSettings(settings.prefs)
    }

    /** The dock and grid preferences that the device profile reads. */
    fun getPreferences(): PreferenceState = PreferenceState(prefs)

    /** App-wide events that the launcher collects. */
    class AppState {
        /** Emitted when icons have to be loaded again. */
        val refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }

    companion object {
        @JvmStatic
        lateinit var instance: App

        /** The launcher's default shared preferences. */
        @JvmStatic
        val prefs: SharedPreferences
            get() = settings.prefs

        @JvmStatic
        lateinit var settings: SettingsStore
            private set

        @JvmStatic
        lateinit var appState: AppState
            private set

        private lateinit var themeSettings: ThemeSettings

        /** Shared sets that older code reads through the companion; nothing fills them yet. */
        @JvmField
        val sharedSet = HashSet<Any>()

        @JvmField
        val hiddenPages = HashSet<Any>()

        /** The icon settings that the search bar reads, kept in [prefs]. */
        @JvmStatic
        fun getIconPrefs(): com.android.launcher3.IconPrefs = com.android.launcher3.IconPrefs(prefs)

        /** The theme settings, kept in [prefs]. */
        @JvmStatic
        fun getThemeSettings(): ThemeSettings = themeSettings
    }
}
