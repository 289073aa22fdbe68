package com.android.launcher3

import android.content.Context
import android.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import projekt.launcher.App
import projekt.launcher.R

/** The drawer's scrim colour, from the drawer colour settings. */
object ScrimColorSource {

    /**
     * The drawer background colour ("pref_custom_drawer_background_color", -1 for the theme's)
     * with the opacity level ("pref_drawer_opacity_level", in percent).
     */
    @JvmStatic
    fun getDrawerColor(context: Context): Int {
        val settings = App.getThemeSettings()
        val custom = settings.monetColorsSetting.get()
        val color = if (custom == -1) context.getColor(R.color.drawer_background) else custom
        // The opacity scales the colour's own alpha: alpha 255 at 60 gives round(153.0) = 153.
        // coerceIn keeps levels above 100 inside 0..255.
        val alpha = Math.round(Color.alpha(color) * settings.monetColorsExtraSetting.get() / 100f)
        return Color.argb(alpha.coerceIn(0, 255), Color.red(color), Color.green(color), Color.blue(color))
    }

    /** The drawer colour, again each time one of its settings changes. */
    @JvmStatic
    fun scrimColorFlow(): Flow<Int> =
        ThemeCenter.createMonetScope().map { getDrawerColor(App.instance) }
}
