package projekt.launcher

import android.app.Application
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.RoomDatabase
import com.android.launcher3.PreferenceState
import com.android.launcher3.SettingsStore
import com.android.launcher3.ThemeSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import projekt.launcher.appprediction.AppDatabase
import projekt.launcher.appprediction.LaunchedAppsLogger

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

    /** The launch log of the app suggestions (table app_launch), opened on first use. */
    private val appDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "launcher_ext.db").build()
    }

    /** Logs the apps that the launcher starts; made on the first launch. */
    private val appsLogger by lazy { LaunchedAppsLogger(this) }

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

        @JvmStatic
        fun getDatabase(): AppDatabase = instance.appDatabase

        @JvmStatic
        fun getLaunchedAppsLogger(): LaunchedAppsLogger = instance.appsLogger

        /** The app's own database (launcher_ext.db), which a backup holds and a restore replaces. */
        @JvmStatic
        val databaseHelper: RoomDatabase
            get() = instance.appDatabase

        /** The theme settings, kept in [prefs]. */
        @JvmStatic
        fun getThemeSettings(): ThemeSettings = themeSettings
    }
}
