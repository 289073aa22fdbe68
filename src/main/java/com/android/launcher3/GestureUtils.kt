/*
 * Maps a gesture action string to a launcher behaviour and runs it. runGestureAction is the entry
 * point: prefixed strings launch an app or a parsed shortcut intent through startIntentAsTask, and
 * other names are matched in a when that switches launcher states, opens system panels or external
 * searches, or locks the screen through triggerLockAction. The ensure helpers check that a
 * required admin or accessibility component is active; if it is not, they prompt the user and
 * return false, so the action is skipped on that call. Many branches reach the running launcher
 * through LauncherAppState.getInstanceNoCreate() and do nothing when it has none.
 */
package com.android.launcher3

import android.accessibilityservice.AccessibilityService
import android.app.admin.DevicePolicyManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.RemoteException
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import android.view.ContextThemeWrapper
import com.android.launcher3.views.OptionsPopupView
import projekt.launcher.App
import projekt.launcher.R
import projekt.launcher.activities.SettingsActivity
import projekt.launcher.gestures.DeviceAdminHandler
import projekt.launcher.utils.services.ProjektAccessibilityService

/**
 * Returns false only when a custom app or shortcut cannot be resolved or launched; every other
 * path, including an unrecognised type, optionally plays haptics and returns true.
 */
fun runGestureAction(
    context: Context,
    type: String,
    fromAllApps: Boolean = false,
    touchXY: PointF? = null,
    disableHaptics: Boolean = false
): Boolean {

    // After a successful launch there is no return here, so control falls through the when, which
    // cannot match a prefixed string, and on to the haptic step.
    if (type.startsWith("custom_app;")) {
        val packageName = type.replace("custom_app;", "").takeIf { it.isNotEmpty() }
        // A blank package name or a package with no launcher entry leaves the intent null, which
        // yields false.
        val intent = packageName?.let { context.packageManager.getLaunchIntentForPackage(it) }

        if (intent == null) {
            return false
        }
        try {
            // Any exception from the launch, including one from resolving the component inside
            // startIntentAsTask, is logged and reported as false.
            startIntentAsTask(context, intent)
        } catch (ex: Exception) {
            Log.e("GestureUtils", "failed launching app", ex)
            return false
        }
    }

    if (type.startsWith("custom_shortcut;")) {
        val intentUri = type.replace("custom_shortcut;", "").takeIf { it.isNotEmpty() }
        // The remainder after the prefix is a serialized intent URI, turned back into an Intent
        // with no parse flags.
        val intent = intentUri?.let { Intent.parseUri(it, 0) }

        if (intent == null) {
            return false
        }
        try {
            startIntentAsTask(context, intent)
        } catch (ex: Exception) {
            Log.e("GestureUtils", "failed launching shortcut", ex)
            return false
        }
    }

    when (type) {
        "show_overview" -> {
            // Without a touch point there is no anchor for the popup, so the whole action is
            // skipped.
            if (touchXY != null) {
                val launcher = LauncherAppState.getInstanceNoCreate().launcher
                if (launcher != null) {
                    launcher.stateManager.goToState(InteractionType.OVERVIEW)
                    OptionsPopupView.show(launcher, touchXY.x, touchXY.y)
                }
            }
        }
        "edit_page" -> {
            // A new View that is not attached to any window is passed as the popup's source.
            OptionsPopupView.showOptions(View(context))
        }
        "all_apps" -> {
            // When the caller says the gesture came from all apps, the state change is skipped.
            if (!fromAllApps) {
                LauncherAppState.getInstanceNoCreate().launcher?.stateManager?.goToState(
                    InteractionType.ALL_APPS
                )
            }
        }
        "launcher_settings" -> {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
        "assistant" -> launchAssistant(context)
        "lock_screen" -> triggerLockAction(context)
        "qs_expand" -> {
            val launcher = LauncherAppState.getInstanceNoCreate().launcher
            if (launcher != null) {
                try {
                    // The panel method is looked up by reflection on the "statusbar" system
                    // service; any failure, such as a missing method or denied call, is swallowed
                    // and the gesture does nothing.
                    val statusBarMgrClass = Class.forName("android.app.StatusBarManager")
                    val expandMethod = statusBarMgrClass.getMethod("expandSettingsPanel")
                    val service = launcher.getSystemService("statusbar")
                    expandMethod.invoke(service)
                } catch (ioex: Exception) {
                }
            }
        }
        "qs_pulldown" -> {
            val launcher = LauncherAppState.getInstanceNoCreate().launcher
            if (launcher != null) {
                try {
                    val statusBarMgrClass = Class.forName("android.app.StatusBarManager")
                    // Same reflective path as qs_expand, but it calls expandNotificationsPanel.
                    val expandMethod = statusBarMgrClass.getMethod("expandNotificationsPanel")
                    val service = launcher.getSystemService("statusbar")
                    expandMethod.invoke(service)
                } catch (ioex: Exception) {
                }
            }
        }
        "default_page" -> {
            val launcher = LauncherAppState.getInstanceNoCreate().launcher
            launcher?.workspace?.moveToDefaultScreen()
        }
        "google_page" -> {
            openGooglePage()
        }
        "hide_content" -> {
            // Toggles the visibility of every page's contents; only the current page animates.
            LauncherAppState.getInstanceNoCreate().launcher?.also { launcher ->
                val workspace = launcher.workspace

                for (pos in 0 until workspace.childCount) {
                    val cellLayout = workspace.getChildAt(pos) as CellLayout
                    val isCurrentPage = workspace.currentPage == pos
                    val view = cellLayout.contents
                    // A page counts as hidden when it is gone or fully transparent, and then it is
                    // shown again.
                    val animate =
                        view.visibility != View.VISIBLE || view.alpha == 0f

                    if (!animate) {
                        // A page that is visible with a partial alpha, for example 0.5
                        // mid-animation, passes neither check and is left untouched on this call.
                        if (view.visibility == View.VISIBLE && view.alpha == 1f) {
                            if (isCurrentPage) {
                                // On the current page the view stays visible while it fades; it is
                                // only set GONE once the fade ends.
                                fun hide() {
                                    view.visibility = View.GONE
                                    view.alpha = 0f
                                    workspace.contentsVisible = false
                                }

                                view.animate()
                                    .alpha(0f)
                                    .withEndAction { hide() }
                                    .start()
                            } else {
                                view.visibility = View.GONE
                                view.alpha = 0f
                                workspace.contentsVisible = false
                            }
                        }
                        continue
                    }

                    // Showing any page sets the workspace flag back to true, while hiding clears
                    // it.
                    workspace.contentsVisible = true
                    view.visibility = View.VISIBLE

                    if (isCurrentPage) {
                        // The alpha is reset to 0 first so the fade-in always starts from
                        // transparent, even for a page that was GONE with full alpha.
                        view.alpha = 0f
                        view.animate()
                            .alpha(1f)
                            .start()
                    } else {
                        view.alpha = 1f
                    }
                }
            }
        }
        "show_iconpack" -> {
            OptionsPopupView.showIconPacks(View(context))
        }
        "show_recent_apps" -> {
            // If the service is not running, the helper shows a rationale dialog and the action is
            // dropped for this gesture.
            if (ensureAccessibilityService(context)) {
                val service = ProjektAccessibilityService.instance

                // An instance can be missing here even after the check, and a toast then reports
                // that the service stopped.
                if (service == null) {
                    Toast.makeText(
                        context,
                        R.string.accessibility_service_action_failed_stopped,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS)
                }
            }
        }
        "sesame_search" -> openSesameSearch()
        "app_search" -> {
            // When the drawer search bar setting is off, this action does nothing.
            if (App.settings.showDrawerSearchBar()) {
                // The drawer opens through the state manager; its search field comes with the
                // drawer's own search.
                LauncherAppState.getInstanceNoCreate().launcher?.also { launcher ->
                    launcher.stateManager.goToState(InteractionType.ALL_APPS)
                }
            }
        }
        "google_search" -> {
            try {
                val intent = Intent("android.intent.action.WEB_SEARCH")
                // The web search intent is made explicit by naming its package and activity; if
                // that activity is not installed, the exception is ignored.
                intent.setClassName("com.google.android.googlequicksearchbox",
                    "com.google.android.googlequicksearchbox.SearchActivity")
                val launcher = LauncherAppState.getInstanceNoCreate().launcher
                launcher?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    if (!disableHaptics) {
        // The haptic preference defaults to off. FLAG_IGNORE_VIEW_SETTING makes the feedback fire
        // even when the view has haptics turned off.
        if (App.prefs.getBoolean("gesture_haptic", false)) LauncherAppState.getInstanceNoCreate().launcher.workspace.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
        )
    }

    return true
}

fun triggerLockAction(context: Context) {
    // The stored gesture type maps to 0 device admin, 1 accessibility service, 2 overlay lock;
    // other values do nothing.
    // The mode is stored unboxed (1 to 3), one above the index that the when below takes.
    val gestureType = App.settings.getLockScreenMode() - 1

    when (gestureType) {
        // device admin
        0 -> {
            // On the first use, this only opens the admin request screen, so the screen locks on a
            // later gesture after the user grants admin.
            if (ensureDeviceAdmin(context)) {
                ContextCompat.getSystemService(context, DevicePolicyManager::class.java)
                        ?.lockNow()
            }
        }
        // accessibility service
        1 -> {
            // The accessibility lock runs only on API level 28 and above; on older releases this
            // mode does nothing.
            if (AnimationConfig.SDK_AT_LEAST_28 && ensureAccessibilityService(context)) {
                val service = ProjektAccessibilityService.instance

                if (service == null) {
                    Toast.makeText(
                        context,
                        R.string.accessibility_service_action_failed_stopped,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN)
                }
            }
        }
        // overlay lock
        2 -> {
            val launcher = LauncherAppState.getInstanceNoCreate().launcher
            // The connection is bound first, and goToSleep is called only if sleepRootProcess is
            // already set; otherwise the call does nothing this time.
            SleepServiceConnection.bind(launcher)
            SleepServiceConnection.sleepRootProcess?.goToSleep()
        }
    }
}

/**
 * Returns true as soon as a service instance exists. Otherwise it shows a dialog that is themed to
 * match the launcher's dark or light mode and returns false without waiting for the user.
 */
fun ensureAccessibilityService(context: Context): Boolean {
    if (ProjektAccessibilityService.instance != null) {
        return true
    }

    val theme = if (ThemeCenter.isDarkTheme(context)) R.style.Theme_MaterialComponents else R.style.Theme_MaterialComponents_Light

    val builder = AlertDialog.Builder(ContextThemeWrapper(context, theme))
    builder.setTitle(R.string.accessibility_service_rationale_title)
    builder.setMessage(R.string.accessibility_service_rationale_message)
    builder.setIcon(R.drawable.ic_accessibility)
    // The positive button hands the context and the code 1 to LauncherDialogClickListener, which
    // handles opening the settings.
    builder.setPositiveButton(R.string.accessibility_service_open_settings, LauncherDialogClickListener(context, 1))
    builder.create().show()

    return false
}

fun openGooglePage() {
    LauncherAppState.getInstanceNoCreate().launcher?.also { launcher ->
        val workspace = launcher.workspace
        // The overlay is asked to scroll only when it is not already open. A null link anywhere in
        // the callbacks, owner, host or service chain makes this a no-op.
        if (workspace != null && !workspace.isOverlayOpen) {
            val impl = workspace.overlayHolder.overlayCallbacks as LauncherOverlayProvider.OverlayCallbacksImpl?
            val window = impl?.owner?.overlayHost
            val service = window?.overlayService
            try {
                // A RemoteException from the overlay service is swallowed, so a failed scroll is
                // silent.
                service?.scrollTo(1)
            } catch (e: RemoteException) {
            }
        }
    }
}

fun openSesameSearch() {
    try {
        // The intent is limited to one package; if no activity handles it, the exception is
        // ignored.
        val intent = Intent("ninja.sesame.app.action.OPEN_SEARCH")
        intent.setPackage("ninja.sesame.app.edge")
        val launcher = LauncherAppState.getInstanceNoCreate().launcher
        launcher?.startActivity(intent)
    } catch (ignored: ActivityNotFoundException) {
    }
}

fun ensureDeviceAdmin(context: Context): Boolean {
    // The non-null assertion throws if the device policy service is unavailable.
    val dpm: DevicePolicyManager =
        ContextCompat.getSystemService(context, DevicePolicyManager::class.java)!!

    val compName = ComponentName(context, DeviceAdminHandler::class.java)
    if (!dpm.isAdminActive(compName)) {
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
        intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, compName)
        intent.putExtra(
            DevicePolicyManager.EXTRA_ADD_EXPLANATION,
            String.format(context.getString(R.string.device_admin_request_desc), context.getString(R.string.app_name))
        )
        context.startActivity(intent)
        // Returning false while the request screen is open keeps callers from locking before admin
        // is granted.
        return false
    }
    return true
}

fun startIntentAsTask(context: Context, intent: Intent) {
    // FLAG_ACTIVITY_CLEAR_TASK is added to the caller's intent object itself, so the caller's
    // intent is changed too.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

    val componentName = intent.component ?: run {
        val resolvedInfo = context.packageManager.resolveActivity(intent, 0)
        // When the intent has no explicit component, the best-matching activity is used. If
        // nothing resolves, the non-null assertion throws, and runGestureAction catches and logs
        // it.
        with(resolvedInfo!!.componentInfo) { ComponentName(packageName, name) }
    }

    val launcher = Launcher.getLauncher(context)
    // The component name is passed to the launcher's runIfUnlocked, which receives the start call
    // as a lambda rather than running it directly.
    launcher.runIfUnlocked(componentName) { context.startActivity(intent) }
}
