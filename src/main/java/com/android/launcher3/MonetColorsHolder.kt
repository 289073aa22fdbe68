package com.android.launcher3

import com.android.launcher3.ThemeCenter.ColorSchemeColors
import com.android.launcher3.ThemeCenter.isDarkMode
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import projekt.launcher.App

/**
 * The launcher's monet role colours as one shared flow: each time [changes] emits, the colours
 * are worked out again from the current palette, theme mode and surface settings. All collectors
 * share one collection of [changes], and a new collector gets the latest colours at once.
 */
@OptIn(DelicateCoroutinesApi::class)
class MonetColorsHolder(changes: Flow<*>) : Flow<ColorSchemeColors> by changes
    .map({ currentColors() })
    .shareIn(GlobalScope, SharingStarted.WhileSubscribed(), replay = 1)

/** The role colours of the current palette, for the theme mode and the two surface settings. */
fun currentColors(): ColorSchemeColors {
    val settings = App.getThemeSettings()
    return ColorSchemeColors.ColorSchemeFactory.create(
        ThemeSettingsState.getInstance().getMonetColors(),
        darkMode = App.instance.isDarkMode(),
        translucent = settings.monetBaseExtraSetting.get(),
        pureBlack = settings.monetBaseSetting.get(),
    )
}
