/*
 * Extends the base launcher activity so that stored preferences drive its views, dialogs, icon
 * reloads and app locking. Preference changes arrive through PrefsListener, which either recreates
 * the activity once it is resumed again or reloads icons through the launcher model. Launches of
 * locked components go through runIfUnlocked, which parks the launch in pendingLockAction until
 * the lock prompt activity returns a result to onActivityResult. A lifecycle observer added in
 * onCreate plays the lazily built dynamic UI fade animators and updates window effects on resume
 * and pause. A broadcast receiver reacts to package and date changes by reloading icons and
 * showing or hiding home and theme activities according to the hidden-dashboards setting.
 */
package projekt.launcher

import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import com.android.launcher3.MinusOnePrefs
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.android.launcher3.AnimationConfig
import com.android.launcher3.AnimatorUtils
import com.android.launcher3.AppLockHelper
import com.android.launcher3.Defaults
import com.android.launcher3.InteractionType
import com.android.launcher3.IconPackAdapter
import com.android.launcher3.Interpolators
import com.android.launcher3.ItemInfo
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherFeatures
import com.android.launcher3.LauncherHelper
import com.android.launcher3.PagesLockResetListener
import com.android.launcher3.ProUpgradeDialog
import com.android.launcher3.RatingPrompt
import com.android.launcher3.ThemeCenter
import com.android.launcher3.themeCenterInit
import com.android.launcher3.ThemeUtils
import com.android.launcher3.WallpaperColorInfo
import com.android.launcher3.WindowEffects
import com.android.launcher3.WorkspaceStateAnimator
import com.android.launcher3.compatuioverrides.dynamicui.DynamicUi
import com.android.launcher3.setupEditPageButtons

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch

import ninja.sesame.lib.bridge.v1.SesameFrontend

import projekt.launcher.activities.IntroActivity
import projekt.launcher.applock.LockPromptActivity
import projekt.launcher.utils.CustomAppFilter
import projekt.launcher.views.smartspace.SmartspaceView

class ProjektLauncher : Launcher() {

    /**
     * Holds the workspace visibility animation; updateWorkspaceState forwards its three flags here
     * unchanged.
     */
    val stateController: WorkspaceStateAnimator = WorkspaceStateAnimator()

    /**
     * Returned as is by isHomeVisible.
     */
    var isLauncherVisible: Boolean = false

    /**
     * Set in onNewIntent and cleared in the observer's onPause. The observer's onResume passes it
     * to WindowEffects.update, so a resume that follows a new intent is handled apart from other
     * resumes.
     */
    var newIntentReceived: Boolean = false

    /**
     * Maps each preference key to its default value. Values are strings, booleans, floats, ints
     * and a string set, so each must match the type used when that key is read.
     */
    val defaultPrefs: HashMap<String, Any> = hashMapOf(
            "pref_double_tap_action" to "",
            "pref_two_finger_double_tap_action" to "",
            "pref_swipe_up_action" to "all_apps",
            "pref_two_finger_swipe_up_action" to "",
            "pref_swipe_down_action" to "qs_pulldown",
            "pref_two_finger_swipe_down_action" to "",
            "pref_text_style" to "0",
            "pref_show_predictions" to false,

            "pages_two_row_dock" to false,
            "pref_hidden_dashboards" to "no_dashboards",
            "fingerprint_lock" to false,
            "locked_apps" to emptySet<String>(),
            "hide_locked_apps_on_recents" to false,

            // Drawer
            "drawer_folders" to "",
            "drawer_tabs" to "",
            "pref_hide_apps_main_page" to false,
            "pref_show_zeroth_tab" to true,
            "pref_show_apps_in_folders_in_app_list" to true,
            "pref_show_work_tab" to true,
            "pref_show_folders_first" to false,

            // General
            "wallpaper_dimmer_toggle" to false,
            "wallpaper_dimmer_strength" to 0.2f,
            "qsb_new_style" to false,
            "pref_smartspace" to false,
            "pref_show_smartspace_in_dock" to false,

            // Icons
            "pref_enable_icon_multiple_lines" to false,
            "pref_custom_icon_text_color" to -1,
            "pref_custom_icon_text_scale" to 100,

            "pref_enable_app_drawer_label_label" to true,

            "pref_enable_dock_icon_text" to false,
            "pref_custom_dock_icon_text_color" to -1,
            "pref_custom_dock_icon_text_scale" to 100,

            "pref_enable_workspace_icon_text" to true,
            "pref_enable_icon_multiple_lines_workspace" to false,
            "pref_enable_icon_multiple_lines_folder" to false,
            "pref_enable_icon_text_shadow" to true,
            "pref_enable_icon_text_shadow_dock" to true,
            "pref_custom_workspace_icon_text_color" to -1,
            "pref_custom_workspace_icon_text_scale" to 100,

            "pref_enable_folder_icon_text" to true,
            "pref_custom_folder_icon_text_color" to -1,
            "pref_custom_folder_icon_text_scale" to 100,

            "themed_icons" to false
    ).also {
        // The three icon-shape defaults exist only when Defaults.HAS_SMARTSPACE is false;
        // otherwise the map has no entry for these keys.
        if (!Defaults.HAS_SMARTSPACE) {
            it["pref_draw_icon_back_shape"] = false
            it["pref_draw_icon_shape_color_mode"] = "static"
            it["pref_draw_icon_shape_color_mode_color"] = -1
        }
    }

    /**
     * Nullable, so package broadcasts reload it only once it has been set.
     */
    var pagePanel: IconPackAdapter? = null

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * One listener instance is kept in a field because unregistering needs the same instance that
     * was registered. SharedPreferences also holds its listeners only weakly, so the field keeps
     * it alive.
     */
    val prefsListener = PrefsListener()

    /** The feed page's settings listener ([MinusOnePrefs]). */
    @JvmField
    var overlayCallbacks: com.android.launcher3.OverlayCallbacks? = null

    /** The parts that follow the launcher's life (the feed page's client). */
    @JvmField
    val lifecycleCallbacks = ArrayList<DefaultLifecycleObserver>()
    val launcherHelper = LauncherHelper(this)

    /**
     * Read from "pages_lock_desktop" on every onResume and returned by isDesktopLocked. The lock
     * dialog's negative button writes that key, so the lock takes effect on the next resume.
     */
    @JvmField
    var lockDesktopPages = false

    /**
     * Read once in onCreate. A change to its preference makes PrefsListener recreate the activity,
     * which reads it again.
     */
    var closeDrawerOnPause = false
    /**
     * Holds the launch that waits for the lock prompt. Only one is kept, so a second locked launch
     * before a result replaces the first.
     */
    var pendingLockAction: Runnable? = null

    /**
     * Records whether the screen was locked or off at the last resume or pause. The next onResume
     * skips the window effects update while it is true.
     */
    var skipWindowUpdate: Boolean = false

    override fun getLauncherAppState(): LauncherAppState {
        return LauncherAppState.getInstance(this)
    }

    override fun getAppLaunchAnimation(): String {
        // getString returns the "default" fallback when the key is absent, so the non-null
        // assertion holds unless a null was stored.
        return App.settings.prefs.getString("pref_app_launch_animation", "default")!!
    }

    /**
     * Drawer touch is reported as disabled while the workspace is loading, before the launcher has
     * started, or while the lock dialog is showing.
     */
    override fun isDrawerTouchDisabled(): Boolean {
        // Reading lockDialog.value builds the dialog on its first call, even when only its showing
        // state is needed.
        return workspaceLoading || !isLauncherStarted() || lockDialog.value.isShowing
    }

    override fun setupViews() {
        super.setupViews()

        // Dispatchers.Main posts the block rather than running it inline, so the panel is hidden
        // only after setupViews has returned.
        lifecycleScope.launch(Dispatchers.Main) {
            iconPackPanel.visibility = View.GONE
        }

        // The scrim starts fully transparent, and the default page button starts hidden and
        // transparent.
        getScrimView().alpha = 0f
        defaultPageButton.visibility = View.GONE
        defaultPageButton.alpha = 0f
        // Sends a home intent, which resets the task if needed.
        defaultPageButton.setOnClickListener {
            startActivity(
                    Intent(Intent.ACTION_MAIN)
                            .addCategory(Intent.CATEGORY_HOME)
                            .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
            )
        }
        lifecycleScope.launch {
            setupEditPageButtons()
        }

        lifecycleScope.launch {
            updateStatusBarColors()
        }

        // These three run on every setupViews, and onLayoutChanged runs the last two again.
        workspace.applyWorkspaceSettings()
        updateSearchContainers()
        refreshDock()
    }

    /**
     * Combines the theme mode with dark-text support. For example, a dark theme on a device where
     * DARK_TEXT_SUPPORTED is true and the wallpaper supports dark text gets
     * AppTheme_Dark_DarkText; if either condition is false it gets AppTheme_Dark.
     */
    override fun getThemeRes(wallpaperColorInfo: WallpaperColorInfo): Int {
        val darkText = Defaults.DARK_TEXT_SUPPORTED && wallpaperColorInfo.supportsDarkText
        return if (ThemeCenter.isDarkTheme(this)) {
            if (darkText) R.style.AppTheme_Dark_DarkText else R.style.AppTheme_Dark
        } else {
            if (darkText) R.style.AppTheme_DarkText else R.style.AppTheme
        }
    }

    /**
     * Turns the "status_bar_icon_color" preference into a choice between dark and light icons and
     * applies that choice to the window.
     */
    fun updateStatusBarColors() {
        val prefs = App.settings.prefs
        val iconColor = prefs.getString("status_bar_icon_color", "status_bar_auto")
        val darkIcons = when (iconColor) {
            "status_bar_light" -> false
            "status_bar_dark" -> true
            else -> {
                // An unknown stored value is logged and removed with a synchronous commit, then
                // handled as auto. For example, "status_bar_foo" gets dark icons only if the theme
                // attribute asks for dark workspace text or the wallpaper supports dark text.
                if (iconColor != "status_bar_auto") {
                    Log.e("Prefs", "System bar color $iconColor not supported")
                    prefs.edit(commit = true) {
                        remove("status_bar_icon_color")
                    }
                }
                ThemeUtils.getBooleanAttr(this, R.attr.isWorkspaceDarkText) ||
                        WallpaperColorInfo.getInstance(this).supportsDarkText
            }
        }
        // darkIcons picks which of the two states is passed to the window helper.
        getWindowHelper().applyState(0, if (darkIcons) 5 else 10)
    }

    fun updateWorkspaceState(visible: Boolean, animated: Boolean, force: Boolean) {
        stateController.animateToState(visible, animated, force)
    }

    override fun onCreate(bundle: Bundle?) {
        // The listener and feature flags are set before super.onCreate, so the flags already hold
        // while the base activity is created.
        App.prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        LauncherFeatures.hideAllAppsIcon = !App.settings.prefs.getBoolean("pages_show_app_drawer_icon", false)
        LauncherFeatures.showFirstScreenSearch = App.settings.prefs.getBoolean("pref_smartspace", false) ||
                App.settings.prefs.getBoolean("pref_show_workspace_search_bar", false)
        updateStatusBarColors()
        closeDrawerOnPause = App.settings.prefs.getBoolean("pages_close_drawer_on_pause", false)
        super.onCreate(bundle)
        MinusOnePrefs(this)
        // Only observers already in lifecycleCallbacks at this point are attached to the lifecycle
        // here.
        lifecycleCallbacks.forEach { lifecycle.addObserver(it) }

        // Package broadcasts carry a package: URI, so this filter needs the data scheme to match
        // them.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED)
        filter.addDataScheme("package")
        registerReceiver(dateChangeReceiver, filter)
        // Date broadcasts carry no data, so they need a filter without the package scheme
        registerReceiver(dateChangeReceiver, IntentFilter(Intent.ACTION_DATE_CHANGED))

        // The dialog appears only when the feed page is enabled, the companion dock package is
        // installed, and AnimationConfig reports it as outdated.
        if (App.settings.prefs.getBoolean("pref_enable_minus_one", true) &&
                Defaults.isPackageInstalled(packageManager,
                        "projekt.hyperion.dock") &&
                AnimationConfig.isDockOutdated(this)) {

            val dialog = AlertDialog.Builder(ContextThemeWrapper(
                    this,
                    if (ThemeUtils.getBooleanAttr(this, R.attr.isMainColorDark))
                        R.style.Theme_AppCompat_Dialog_Alert
                    else
                        R.style.Theme_AppCompat_Light_Dialog_Alert))
                    .setTitle(R.string.google_companion_version_check_title)
                    .setMessage(R.string.google_companion_version_check_msg)
                    .setPositiveButton(R.string.google_companion_dialog_button) { _: DialogInterface, _: Int ->
                        packageManager.getLaunchIntentForPackage("projekt.hyperion.dock")?.let {
                            // The positive button does nothing when the package has no launch
                            // intent.
                            startActivity(it)
                        }
                    }
                    .setCancelable(true)
                    .create()
            // Styling must happen before show, because styleDialog works through an on-show
            // listener.
            styleDialog(dialog)
            dialog.show()
        }

        // A start, not a re-creation of the activity (after a setting or configuration change).
        if (bundle == null) {
            App.settings.countLaunch()
        }
        // This is checked on every creation, including re-creations, so the prompt shows again on
        // each recreate while the stored count is exactly 3.
        if (App.settings.getLaunchCount() == 3) {
            RatingPrompt.show(this)
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // combine emits only after both flows have emitted once. It then emits on each dark
            // mode change or refresh event, and conflate drops values that pile up while an icon
            // reload is still running on the IO dispatcher.
            combine(
                    ThemeCenter.darkModeState.asStateFlow(),
                    App.appState.refreshEvents.asSharedFlow()
            ) { darkMode, _ -> darkMode }
                    .conflate()
                    .collect {
                        getLauncherAppState().getModel()?.reloadIcons(App.settings.getIconPack(), true)
                    }
        }

        // The palette is worked out again whenever its source, the accent or the wallpaper colour
        // setting changes.
        lifecycleScope.launch {
            ThemeCenter.themeCenterInit(this@ProjektLauncher)
        }

        val observer = object : DefaultLifecycleObserver {

            override fun onResume(owner: LifecycleOwner) {
                // The fade-in is always stopped on resume. The fade-out restarts from the current
                // dynamic UI progress only when blur is supported and the launcher is not in the
                // all-apps state.
                fadeInAnimator()?.apply {
                    cancel()
                }
                if (Defaults.BLUR_SUPPORTED &&
                        stateManager.state != InteractionType.ALL_APPS) {
                    fadeOutAnimator()?.apply {
                        cancel()
                        start()
                    }
                }
                if (!skipWindowUpdate) {
                    WindowEffects.update(this@ProjektLauncher, true, newIntentReceived, 2)
                }
                // Stored after the update, so this value decides only the next pause or resume.
                skipWindowUpdate = AnimationConfig.isScreenLockedOrOff(this@ProjektLauncher)
            }

            override fun onPause(owner: LifecycleOwner) {
                newIntentReceived = false

                // On pause, any fade-out stops and the fade-in restarts from the current progress,
                // the reverse of onResume.
                if (Defaults.BLUR_SUPPORTED) {
                    fadeOutAnimator()?.apply {
                        cancel()
                    }
                    fadeInAnimator()?.apply {
                        cancel()
                        start()
                    }
                }

                // Recomputed before the check, so the pause reflects the screen state at this
                // moment.
                skipWindowUpdate = AnimationConfig.isScreenLockedOrOff(this@ProjektLauncher)
                if (!skipWindowUpdate) {
                    WindowEffects.update(this@ProjektLauncher, false, false, 6)
                }
            }
        }
        lifecycle.addObserver(observer)

        Log.v("hyperion", "version \"2.0.24\"  started successfully!")
    }

    override fun onLayoutChanged() {
        super.onLayoutChanged()
        updateSearchContainers()
        refreshDock()
    }

    override fun onDestroy() {
        // Undoes the listener and receiver registrations made in onCreate before the base class is
        // torn down.
        App.prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
        unregisterReceiver(dateChangeReceiver)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        // Set before super.onNewIntent, so the flag is already true when the following resume
        // runs.
        newIntentReceived = true
        super.onNewIntent(intent)
    }

    override fun onResume() {
        // Intro Screen
        if (App.prefs.getBoolean("pref_first_start", true)) {
            val novice = Intent(this, IntroActivity::class.java)
            novice.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(novice)
        }
        lockDesktopPages = App.settings.prefs.getBoolean("pages_lock_desktop", false)

        // Check if we need to show the purchase dialog
        if (pendingDialogs.isNotEmpty() && pendingDialogs.contains("show_purchase_dialog") &&
                !App.prefs.getBoolean("has_shown_pro_dialog", false)) {
            purchaseDialog.value.show()
        }
        pendingDialogs.clear()

        if (isSesameEnabled()) {
            SesameFrontend.updateUsageStats()
        }

        // The smartspace views are resumed after super.onResume, in reverse order to onPause,
        // which pauses them after super.onPause.
        super.onResume()
        // The smartspace shows its events and weather again and follows the minute tick.
        smartspaceViews().forEach {
            it.paused = false
            it.refresh()
        }

        workspace.apply {
            // Leaving the overview state on resume means the launcher never comes back into that
            // state.
            if (isInState(InteractionType.OVERVIEW)) {
                exitOverview()
            }
        }

        // "review_later" is set when the purchase dialog is cancelled. The flag is reset here and
        // the dialog shown again, so each cancel brings the dialog back on the next resume.
        if (App.prefs.getBoolean("review_later", false)) {
            App.prefs.edit().apply {
                putBoolean("review_later", false)
                apply()
            }
            purchaseDialog.value.show()
        }

        updateStatusBarColors()
    }

    override fun recreate() {
        // The icon cache is flushed before the activity is recreated.
        getLauncherAppState().iconCache.flush(-1)
        super.recreate()
    }

    override fun showLockDialog() {
        lockDialog.value.show()
    }

    override fun showPurchaseDialog() {
        ProUpgradeDialog.show(this)
    }

    /**
     * Sesame counts as enabled only while SesameFrontend is connected and at least one of its
     * three features is turned on.
     */
    override fun isSesameEnabled() = if (SesameFrontend.isConnected()) {
        App.settings.prefs.getBoolean("pref_enable_sesame_longpress", false)
                || App.settings.prefs.getBoolean("pref_enable_sesame_search", false)
                || App.settings.prefs.getBoolean("pref_enable_sesame_workspace_search", false)
    } else false

    override fun isHomeVisible(): Boolean {
        return isLauncherVisible
    }

    override fun isLockDialogShowing(): Boolean {
        return lockDialog.value.isShowing
    }

    /**
     * Looked up on first use, so it must not be read before the content view is set.
     */
    val defaultPageButton: ImageView by lazy { findViewById<ImageView>(R.id.default_page_button)!! }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code matches the one used in runIfUnlocked. A launch that was cancelled or
        // failed stays in pendingLockAction until another locked launch replaces it.
        if (requestCode == 420 && resultCode == Activity.RESULT_OK) {
            pendingLockAction?.run()
            pendingLockAction = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * An unlocked component runs at once. A locked one saves the runnable and starts the lock
     * prompt with the component as an extra, and onActivityResult runs the runnable after success.
     */
    override fun runIfUnlocked(name: ComponentName, runnable: Runnable) {
        if (!AppLockHelper.isLocked(this, name)) {
            // Proceed as normal, there is no password necessary for this app
            runnable.run()
            return
        }

        pendingLockAction = runnable

        val lock = Intent(this, LockPromptActivity::class.java)
        lock.putExtra("target_component", name)
        startActivityForResult(lock, 420)
    }

    /**
     * The click action closes the drawer first when closeDrawerOnPause is set and the drawer is
     * open. The method returns false in every case except the wallpaper intent, including when the
     * launch went ahead.
     */
    override fun startActivitySafely(v: View, intent: Intent, info: ItemInfo?): Boolean {
        val clickAction = Runnable {
            if (closeDrawerOnPause && isInState(InteractionType.ALL_APPS)) {
                stateManager.goToState(InteractionType.NORMAL)
            }
            super.startActivitySafely(v, intent, info)
        }

        // Wallpaper picker intents skip the lock check entirely.
        if (Intent.ACTION_SET_WALLPAPER == intent.action) {
            clickAction.run()
            return true
        }

        var componentToCheck: ComponentName? = null
        val linkId = intent.extras?.getString("linkId")
        if (linkId != null) {
            // A link id must split into exactly two parts at "#"; the second part is read as a
            // flattened component. For example, "a#pkg/.Main" checks pkg/.Main. A link id without
            // "#" leaves no component, and nothing is launched.
            val fragments = linkId.split("#")
            if (fragments.size == 2) {
                componentToCheck = ComponentName.unflattenFromString(fragments[1])
            }
        } else if (info?.targetComponent != null) {
            componentToCheck = info.targetComponent
        }

        // Without a link id or a component, the intent is launched directly.
        if (componentToCheck != null) {
            runIfUnlocked(componentToCheck, clickAction)
        } else if (linkId == null) {
            clickAction.run()
        }
        return false
    }

    /**
     * Looked up lazily, like defaultPageButton.
     */
    val iconPackPanel: ViewGroup by lazy { findViewById<ViewGroup>(R.id.icon_pack_view)!! }

    /** The icon pack panel is shown and laid out (setupIconPackView shows it unsettled). */
    var iconPackPanelSettled = false

    /**
     * Closes the icon pack panel (its back and "get more" rows, and any later change of its
     * layout); the layouts that first show the panel don't close it.
     */
    fun closeIconPackPanel() {
        // A call made while the panel is unsettled only marks it settled after the next layout
        // pass; the panel hides on the first call after that.
        if (!iconPackPanelSettled) {
            iconPackPanel.post { iconPackPanelSettled = true }
            return
        }
        iconPackPanel.visibility = View.GONE
    }

    /**
     * Registered for both package and date broadcasts. A date change reloads icons and stops. Any
     * package broadcast reloads pagePanel and then shows or hides home and theme activities by the
     * hidden-dashboards setting.
     */
    val dateChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_DATE_CHANGED == intent.action) {
                LauncherAppState.getInstance(this@ProjektLauncher).getModel()
                        .reloadIcons(App.settings.getIconPack(), true)
                return
            }
            pagePanel?.reload(false)
            val hidden = App.settings.prefs.getString("pref_hidden_dashboards", "no_dashboards")!!
            when (hidden) {
                "no_dashboards", "all_dashboards" -> {
                    val intents = AnimationConfig.getHomeResolveInfos(context) as List<ResolveInfo>
                    val themeIntents = context.packageManager.queryIntentActivities(
                            Intent("projekt.substratum.THEME"),
                            PackageManager.GET_META_DATA)
                    val names = HashSet<ComponentName>()
                    for (resolve in intents) {
                        val info = resolve.activityInfo
                        val name = ComponentName(info.packageName, info.name)
                        if (!names.contains(name)) {
                            names.add(name)
                        }
                    }
                    for (resolve in themeIntents) {
                        val info = resolve.activityInfo
                        val name = ComponentName(info.packageName, info.name)
                        if (!names.contains(name)) {
                            names.add(name)
                        }
                    }
                    for (name in names) {
                        CustomAppFilter.setComponentHidden(LauncherAppState.getInstanceNoCreate().context,
                                name.flattenToString(), hidden != "no_dashboards")
                    }
                }
                "substratum_dashboards", "icon_pack_dashboards" -> {
                    val intents = AnimationConfig.getHomeResolveInfos(context) as List<ResolveInfo>
                    val iconPackNames = HashSet<ComponentName>()
                    for (resolve in intents) {
                        val info = resolve.activityInfo
                        val name = ComponentName(info.packageName, info.name)
                        if (!iconPackNames.contains(name)) {
                            iconPackNames.add(name)
                        }
                    }
                    for (name in iconPackNames) {
                        CustomAppFilter.setComponentHidden(LauncherAppState.getInstanceNoCreate().context,
                                name.flattenToString(), hidden == "icon_pack_dashboards")
                    }
                    val themeIntents = context.packageManager.queryIntentActivities(
                            Intent("projekt.substratum.THEME"),
                            PackageManager.GET_META_DATA)
                    val themeNames = HashSet<ComponentName>()
                    for (resolve in themeIntents) {
                        val info = resolve.activityInfo
                        val name = ComponentName(info.packageName, info.name)
                        if (!themeNames.contains(name)) {
                            themeNames.add(name)
                        }
                    }
                    for (name in themeNames) {
                        CustomAppFilter.setComponentHidden(LauncherAppState.getInstanceNoCreate().context,
                                name.flattenToString(), hidden != "icon_pack_dashboards")
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the smartspace views from refreshing while the launcher is in the
        // background; onResume resumes and refreshes them.
        smartspaceViews().forEach { it.paused = true }
    }

    /** The smartspace views shown: the first desktop page's and the dock's. */
    fun smartspaceViews(): List<SmartspaceView> = listOf(
            workspace.findViewById<View>(R.id.smartspace_workspace),
            hotseat.findViewById<View>(R.id.search_container_hotseat_google),
    ).filterIsInstance<SmartspaceView>()

    /**
     * Update the visibility and appearance of the stock "search bar"
     */
    fun updateSearchContainers() {
        // The dock is hidden entirely when "pages_enable_dock" is false, but its search containers
        // are still rebuilt below.
        hotseat.visibility = if (App.settings.prefs.getBoolean("pages_enable_dock", true)) View.VISIBLE else View.GONE

        if (!deviceProfile.isTransposed()) {
            // Existing containers are removed before inflating, so repeated calls from setupViews
            // and onLayoutChanged never stack duplicates. The dock smartspace takes priority over
            // the dock search bar.
            hotseat.findViewById<View>(R.id.search_container_workspace)?.let { hotseat.removeView(it) }
            hotseat.findViewById<View>(R.id.search_container_hotseat_google)?.let { hotseat.removeView(it) }
            if (App.settings.prefs.getBoolean("pref_show_smartspace_in_dock", false)) {
                layoutInflater.inflate(R.layout.search_container_hotseat_google, hotseat, true)
            } else if (App.settings.prefs.getBoolean("pref_show_dock_search_bar", true)) {
                layoutInflater.inflate(R.layout.search_container_hotseat, hotseat, true)
            }
        } else {
            // In a transposed layout both containers are removed and none is inflated.
            val workspaceGoogle = hotseat.findViewById<View>(R.id.search_container_workspace)
            if (workspaceGoogle != null) hotseat.removeView(workspaceGoogle)

            val hotseatGoogle = hotseat.findViewById<View>(R.id.search_container_hotseat_google)
            if (hotseatGoogle != null) hotseat.removeView(hotseatGoogle)
        }
    }

    override fun isDesktopLocked(): Boolean {
        return lockDesktopPages
    }

    /**
     * The button colours and background are applied on show, because the dialog's buttons exist
     * only after it is shown. This replaces any on-show listener set earlier.
     */
    fun styleDialog(dialog: AlertDialog) {
        val accent = ThemeUtils.getColorAttr(this, R.attr.colorAccent)
        val bg = if (ThemeCenter.isDarkTheme(this)) R.color.md_dark_background_color else android.R.color.white
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(accent)
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL)?.setTextColor(accent)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(accent)
            dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, bg)))
        }
    }

    /**
     * A Lazy, not a delegate, so callers read .value. The theme is picked when the dialog is first
     * built, and that dialog is kept afterwards.
     */
    val lockDialog = lazy {
        AlertDialog.Builder(ContextThemeWrapper(
                this,
                if (ThemeUtils.getBooleanAttr(this, R.attr.isMainColorDark))
                    R.style.Theme_AppCompat_Dialog_Alert
                else
                    R.style.Theme_AppCompat_Light_Dialog_Alert))
                .setTitle(R.string.pages_lock_desktop_title)
                .setMessage(R.string.pages_lock_desktop_message)
                .setPositiveButton(R.string.pages_lock_desktop_positive, PagesLockResetListener(this))
                .setNeutralButton(R.string.pages_lock_desktop_neutral) { _: DialogInterface, _: Int ->
                }
                .setNegativeButton(R.string.pages_lock_desktop_negative) { _: DialogInterface, _: Int ->
                    App.prefs.edit {
                        // "pages_lock_desktop" is not handled by PrefsListener, so this takes
                        // effect when onResume reads it next.
                        putBoolean("pages_lock_desktop", true)
                    }
                }.create().apply {
                    styleDialog(this)
                }
    }

    /**
     * Only back or an outside touch calls the cancel listener; the buttons dismiss without it. OK
     * marks the dialog as shown, "later" clears that mark, and the cancel button changes nothing.
     */
    val purchaseDialog = lazy {
        AlertDialog.Builder(ContextThemeWrapper(
                this,
                if (ThemeUtils.getBooleanAttr(this, R.attr.isMainColorDark))
                    R.style.Theme_AppCompat_Dialog_Alert
                else
                    R.style.Theme_AppCompat_Light_Dialog_Alert))
                .setTitle(R.string.pro_purchase_verified)
                .setMessage(R.string.pro_purchase_verified_message)
                .setOnCancelListener {
                    App.prefs.edit {
                        putBoolean("review_later", true)
                    }
                }
                .setPositiveButton(R.string.ok) { d: DialogInterface, _: Int ->
                    App.prefs.edit {
                        putBoolean("has_shown_pro_dialog", true)
                    }
                    d.dismiss()
                }.setNeutralButton(android.R.string.cancel) { d: DialogInterface, _: Int ->
                    d.dismiss()
                }.setNegativeButton(R.string.later) { d: DialogInterface, _: Int ->
                    App.prefs.edit {
                        putBoolean("has_shown_pro_dialog", false)
                    }
                    d.dismiss()
                }.create().apply {
                    styleDialog(this)
                }
    }

    /**
     * The choice is made on first access. If the dynamic UI is disabled then, the value stays null
     * for this activity's life.
     */
    val desktopFadeOutAnimator: ValueAnimator? by lazy {
        val dynamicUi = DynamicUi.getInstance(this)
        if (dynamicUi.isEnabled()) {
            AnimatorUtils.ofFloat(1f, 0f).apply {
                duration = animDurationMs
                interpolator = animationInterpolator
                addUpdateListener { dynamicUi.setProgress(this@ProjektLauncher, it.animatedValue as Float) }
            }
        } else null
    }

    val desktopFadeInAnimator: ValueAnimator? by lazy {
        val dynamicUi = DynamicUi.getInstance(this)
        if (dynamicUi.isEnabled()) {
            AnimatorUtils.ofFloat(0f, 1f).apply {
                duration = animDurationMs
                interpolator = animationInterpolator
                addUpdateListener { dynamicUi.setProgress(this@ProjektLauncher, it.animatedValue as Float) }
            }
        } else null
    }

    /**
     * Each call restarts the range at the current dynamic UI progress. For example, at progress
     * 0.4 the fade-out runs from 0.4 to 0 and takes the full duration.
     */
    fun fadeOutAnimator(): ValueAnimator? = desktopFadeOutAnimator?.apply {
        setFloatValues(DynamicUi.getInstance(this@ProjektLauncher).getProgress(), 0f)
    }

    fun fadeInAnimator(): ValueAnimator? = desktopFadeInAnimator?.apply {
        setFloatValues(DynamicUi.getInstance(this@ProjektLauncher).getProgress(), 1f)
    }

    inner class PrefsListener : SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Keys not listed here are ignored, including a null key. "dark_mode" recreates at once;
         * the two layout groups wait until the activity is resumed, so several changes made in
         * settings are applied on return.
         */
        override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
            when (key) {
                "force_english_locale" -> Defaults.applyLocale(this@ProjektLauncher)
                "pref_icon_pack" -> {
                    val model = LauncherAppState.getInstanceNoCreate().getModel()
                    // Here the icon pack is reloaded without the flag that the other reload calls
                    // pass as true.
                    model?.reloadIcons(App.settings.getIconPack(), false)
                }
                "dark_mode" -> recreate()
                "pref_hotseat_columns",
                "pref_show_smartspace_in_dock",
                "pages_enable_dock",
                "pref_enable_dock_icon_text",
                "pages_show_app_drawer_icon",
                "pref_padding_page",
                "pref_smartspace",
                "pref_desktop_columns",
                "pref_desktop_rows",
                "pref_show_predictions",
                "pref_full_width_widgets",
                "pref_show_workspace_search_bar",
                "dock_height",
                "pref_drawer_row_height_scale",
                "pref_show_dock_search_bar",
                "pages_show_drawer_indicator",
                "pref_drawer_columns",
                "pref_custom_dock_icon_size",
                "pages_two_row_dock",
                "pages_style_dock",
                "pref_hotseat_pages",
                "pref_custom_dock_icon_text_scale" -> {
                    lifecycleScope.launchWhenResumed {
                        recreate()
                    }
                }
                "status_bar_icon_color",
                "pref_fade_on_desktop_swipe",
                "page_indicator_style",
                "pref_two_finger_swipe_up_action",
                "pref_swipe_up_action",
                "pages_dark_mode_gradient_summary",
                "key_overview_items",
                "pref_allowRotation",
                "folder_show_folder_name",
                "pages_close_drawer_on_pause",
                "pref_show_apps_in_folders_in_app_list",
                "pref_animation_speed",
                "page_indicator_mode",
                "pages_show_drawer_scroll_indicator",
                "key_scroll_wallpaper",
                "pages_promise_app",
                "pages_remember_drawer_position",
                "drawer_tabs",
                "status_navigation_bars",
                "pref_double_tap_action",
                "pages_enable_drawer_navbar_tint",
                "app_search_prediction_divider_enabled",
                "pref_two_finger_double_tap_action",
                "pref_show_folders_first",
                "drawer_folders",
                "pref_swipe_down_action",
                "pages_enable_dock_shadow",
                "pages_enable_bounce_physics",
                "pages_style_indicator",
                "pref_two_finger_swipe_down_action" -> {
                    lifecycleScope.launchWhenResumed {
                        recreate()
                    }
                }
                "themed_icons",
                "pref_draw_icon_shape_color_mode",
                "pref_draw_icon_back_shape",
                "pref_draw_icon_shape_color_mode_color",
                "pref_override_icon_shape" -> {
                    // Icon shape and theming keys reload icons when resumed instead of recreating
                    // the activity.
                    lifecycleScope.launchWhenResumed {
                        getLauncherAppState().getModel()?.reloadIcons(App.settings.getIconPack(), true)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Converted from seconds to milliseconds, for example 0.25 becomes 250. It is computed
         * once per process, so recreating the activity does not recompute it.
         */
        val animDurationMs = (Defaults.animationDuration() * 1000L).toLong()
        val animationInterpolator: PathInterpolator = Interpolators.FADE

        /**
         * Shared by every instance within the process. onResume consumes and clears it.
         */
        val pendingDialogs = hashSetOf<String>()
    }
}
