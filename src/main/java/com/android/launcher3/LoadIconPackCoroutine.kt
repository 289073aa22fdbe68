/*
 * Switches the launcher to the icon pack with the given package name while a non-cancelable
 * progress dialog is shown. The package is passed to Sesame's look-and-feel preferences, and the
 * old icon cache files are cleared. The pack is then loaded and icons are requested for each
 * external launcher activity on the IO dispatcher, after which the icon cache is reloaded.
 */
package com.android.launcher3

import android.content.pm.LauncherActivityInfo

import android.app.ProgressDialog
import android.content.Context
import android.view.ContextThemeWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ninja.sesame.lib.bridge.v1.SesameFrontend
import projekt.launcher.R

suspend fun loadIconPack(context: Context, packageName: String, iconPackState: IconPackRepository) {
    val launcherAppState = LauncherAppState.getInstance(context)
    // The dialog is indeterminate and cannot be cancelled, so only the finally block closes it. It
    // uses the application context wrapped in an AppCompat DayNight theme.
    val progressDialog = ProgressDialog.show(
        /* context = */ ContextThemeWrapper(
            launcherAppState.context,
            R.style.Theme_AppCompat_DayNight,
        ),
        /* title = */ null,
        /* message = */ context.getString(R.string.icon_pack_loading),
        /* indeterminate = */ true,
        /* cancelable = */ false,
    )
    SesameFrontend.setLookFeelPreferences(
        mapOf("iconPackPkg" to packageName),
    )
    iconPackState.clearIconCacheFiles()
    try {
        withContext(Dispatchers.IO) {
            // getIcon results are discarded here. Only the calls themselves are made for each
            // activity that has a component name.
            iconPackState.loadIconPack(packageName, true)
            (AnimationConfig.getExternalLauncherActivities(context) as ArrayList<LauncherActivityInfo>).forEach { activityInfo ->
                activityInfo.componentName?.let { componentName ->
                    iconPackState.getIcon(componentName)
                }
            }
        }
        // This runs back on the caller's dispatcher after withContext returns, and it is skipped
        // if loading throws.
        IconPackRepository.reloadIconCache(null)
    } finally {
        // Runs on both success and failure, resetting the loading state to -1 before closing the
        // dialog.
        launcherAppState.iconPackLoadingState.set(-1)
        progressDialog.dismiss()
    }
}
