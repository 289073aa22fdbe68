package projekt.launcher

import android.app.Application
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.RoomDatabase
import com.android.billingclient.api.Purchase
import com.android.launcher3.AppContainer
import com.android.launcher3.LauncherKeyVerifier
import com.android.launcher3.PreferenceState
import com.android.launcher3.IconScaleSettings
import com.android.launcher3.ThemeSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import projekt.launcher.appprediction.AppDatabase
import projekt.launcher.appprediction.LaunchedAppsLogger
import kotlinx.coroutines.flow.MutableStateFlow
import projekt.launcher.payments.BillingManager

/**
 * The launcher's Application: holds the preferences and the app-wide state that the rest of the
 * program reads through its companion (App.prefs, App.settings, App.appState).
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // instance is set first because the companion's accessors read it. Reading it before
        // onCreate throws.
        instance = this
        settings = AppContextFactory()
        appState = AppState()
        // ThemeSettings reads settings.prefs, so settings must be made before it.
        themeSettings = ThemeSettings(settings.prefs)
        // The store's billing: the purchases it holds are checked once it is connected.
        paymentManager = BillingManager()
        // paymentManager is assigned before the connection starts. Calling restorePurchases before
        // onCreate throws, as the property is lateinit.
        paymentManager.startConnection(PurchaseResultListener())
    }

    /** The launch log of the app suggestions (table app_launch), opened on first use. */
    private val appDatabase by lazy {
        // Built on first use. getDatabase and databaseHelper return the same instance.
        Room.databaseBuilder(this, AppDatabase::class.java, "launcher_ext.db").build()
    }

    /** Logs the apps that the launcher starts; made on the first launch. */
    private val appsLogger by lazy { LaunchedAppsLogger(this) }

    /** The Plus purchase's state as the billing manager last decided it; unpaid at first. */
    @JvmField
    val purchaseState = MutableStateFlow(Purchase.PurchaseState.UNSPECIFIED_STATE)

    /** The licence key's state as LauncherKeyService last checked it; unverified at first. */
    @JvmField
    val keyState = MutableStateFlow(LauncherKeyVerifier.UNVERIFIED)

    /** The purchases are to be restored once the device is online again. */
    @JvmField
    var pendingRestore = false

    /** The licence state: the key's. */
    fun getLicenseState(): Int = keyState.value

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

        /** The launcher's settings store, made for the running application when it starts. */
        @JvmStatic
        lateinit var settings: IconScaleSettings
            /**
             * Only onCreate assigns it.
             */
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

        /** The Plus purchase through the store's billing. */
        lateinit var paymentManager: BillingManager

        /** The purchase check's parts (PurchaseCallback). */
        @JvmField
        val appContainer = AppContainer()

        /** Asks the store again for the purchases it holds (BillingManager, not installed from the store). */
        @JvmStatic
        fun restorePurchases() {
            paymentManager.queryPurchasesWhenReady()
        }

        /**
         * The licence-key check (LauncherKeyService) has ended, with or without a key. Nothing in
         * the first commit waits on it; the result is in [keyState].
         */
        @JvmStatic
        fun onKeyCheckFinished() {
        }

        /** The icon settings that the search bar reads, kept in [prefs]. */
        @JvmStatic
        fun getIconPrefs(): com.android.launcher3.IconPrefs = com.android.launcher3.IconPrefs(prefs)

        /** The theme settings, kept in [prefs]. */
        @JvmStatic
        fun getThemeSettings(): ThemeSettings = themeSettings
    }
}
