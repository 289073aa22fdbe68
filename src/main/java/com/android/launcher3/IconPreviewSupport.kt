package com.android.launcher3

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.core.graphics.ColorUtils

// What the iconography pages' preview (IconPreviewKt) names and no file holds, written from its
// use.

/**
 * The apps that the preview shows: the first four of the launcher's apps (the drawer's, by
 * title), with their icons, as the first commit's PrepareIconsCoroutine takes four. Copies, so the
 * place the preview gives them stays out of the drawer's items.
 */
suspend fun prepareIconsCoroutine(context: Context): List<ItemInfoWithIcon> =
    LauncherAppState.getInstance(context).model.getAllApps().take(4).map { app ->
        AppInfo(app.componentName).apply {
            // Only title, user and icon are copied; the other fields keep AppInfo's defaults.
            title = app.title
            user = app.user
            // The same bitmap object as the drawer's item, not a copy of its pixels.
            iconBitmap = app.iconBitmap
        }
    }

/** Hides the view and takes it out of the layout. */
fun View.gone() {
    // GONE rather than INVISIBLE, so that the view takes no space in the layout.
    visibility = View.GONE
}

/** This colour laid over [other], which shows through as far as this one is see-through. */
fun Int.blend(other: Int): Int = ColorUtils.compositeColors(this, other)

/**
 * The dock's colour ("pref_dock_background_color", as CustomScrimView reads it); Int.MAX_VALUE
 * when none is set.
 */
val SharedPreferences.hotseatBackgroundColor
    get() = ThemeSettings.Setting(this, "pref_dock_background_color", Int.MAX_VALUE,
        SharedPreferences::getInt)

/**
 * The drawer's own colour ("pref_custom_drawer_background_color"); Int.MAX_VALUE when none is
 * set.
 */
val SharedPreferences.drawerBackgroundColor
    get() = ThemeSettings.Setting(this, "pref_custom_drawer_background_color", Int.MAX_VALUE,
        SharedPreferences::getInt)
