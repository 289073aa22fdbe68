/*
 * Builds the launcher's Material color schemes from a palette and hands out scope objects that
 * react to theme changes. ColorSchemeFactory turns a palette plus dark, translucent and pure-black
 * flags into a ColorSchemeColors, and toScheme turns that into a Compose ColorScheme. When the
 * object initializes, one shared flow, monetScope, is built from registered updaters and two
 * settings. Each create*Scope method wraps that flow, often merged with more setting flows, so a
 * change to any of them reaches that scope. updateMonetCompat installs color-picking rules into
 * ThemeSettingsState and starts a color update, and the dark-mode helpers resolve the theme mode
 * setting.
 */
package com.android.launcher3

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import projekt.launcher.App

object ThemeCenter {
    /**
     * Holds the 24 role colors the launcher uses. toScheme passes 22 of them into a ColorScheme,
     * while iconBackground and iconForeground have no ColorScheme slot and stay only in this
     * class.
     */
    data class ColorSchemeColors(
        val primary: Color,
        val onPrimary: Color,
        val primaryContainer: Color,
        val onPrimaryContainer: Color,
        val inversePrimary: Color,
        val secondary: Color,
        val onSecondary: Color,
        val secondaryContainer: Color,
        val onSecondaryContainer: Color,
        val tertiary: Color,
        val onTertiary: Color,
        val tertiaryContainer: Color,
        val onTertiaryContainer: Color,
        val background: Color,
        val onBackground: Color,
        val surface: Color,
        val onSurface: Color,
        val surfaceVariant: Color,
        val onSurfaceVariant: Color,
        val inverseSurface: Color,
        val inverseOnSurface: Color,
        val outline: Color,
        val iconBackground: Color,
        val iconForeground: Color,
    ) {
        /**
         * Copies the same 22 colors into whichever builder darkMode picks, so the two branches
         * differ only in the builder's defaults for slots not passed here, such as the error
         * colors.
         */
        fun toScheme(darkMode: Boolean): ColorScheme {
            return if (darkMode) {
                darkColorScheme(
                    primary = primary,
                    onPrimary = onPrimary,
                    primaryContainer = primaryContainer,
                    onPrimaryContainer = onPrimaryContainer,
                    inversePrimary = inversePrimary,
                    secondary = secondary,
                    onSecondary = onSecondary,
                    secondaryContainer = secondaryContainer,
                    onSecondaryContainer = onSecondaryContainer,
                    tertiary = tertiary,
                    onTertiary = onTertiary,
                    tertiaryContainer = tertiaryContainer,
                    onTertiaryContainer = onTertiaryContainer,
                    background = background,
                    onBackground = onBackground,
                    surface = surface,
                    onSurface = onSurface,
                    surfaceVariant = surfaceVariant,
                    onSurfaceVariant = onSurfaceVariant,
                    inverseSurface = inverseSurface,
                    inverseOnSurface = inverseOnSurface,
                    outline = outline,
                )
            } else {
                lightColorScheme(
                    primary = primary,
                    onPrimary = onPrimary,
                    primaryContainer = primaryContainer,
                    onPrimaryContainer = onPrimaryContainer,
                    inversePrimary = inversePrimary,
                    secondary = secondary,
                    onSecondary = onSecondary,
                    secondaryContainer = secondaryContainer,
                    onSecondaryContainer = onSecondaryContainer,
                    tertiary = tertiary,
                    onTertiary = onTertiary,
                    tertiaryContainer = tertiaryContainer,
                    onTertiaryContainer = onTertiaryContainer,
                    background = background,
                    onBackground = onBackground,
                    surface = surface,
                    onSurface = onSurface,
                    surfaceVariant = surfaceVariant,
                    onSurfaceVariant = onSurfaceVariant,
                    inverseSurface = inverseSurface,
                    inverseOnSurface = inverseOnSurface,
                    outline = outline,
                )
            }
        }

        /**
         * In each ColorPalettes call, the second argument selects the group and the third the
         * tone. Both are passed through unchanged, and the raw result is widened to ULong before
         * it becomes a Color.
         */
        object ColorSchemeFactory {
            /**
             * Creates a ColorSchemeColors instance from a palette.
             * @param colorScheme The palette to take the colors from
             * @param darkMode Whether to use dark mode colors
             * @param translucent Whether background and surfaces are see-through
             * @param pureBlack Whether to use black for the dark background and surface
             * @return ColorSchemeColors instance
             */
            fun create(
                colorScheme: Palette,
                darkMode: Boolean,
                translucent: Boolean,
                pureBlack: Boolean
            ): ColorSchemeColors {
                // In dark mode, translucent drops background to alpha 0 and surface and
                // surfaceVariant to 0.71. pureBlack swaps background and surface for Color.Black,
                // and surfaceVariant for neutral group 2 tone 800 instead of 700. copy replaces
                // the alpha outright, so with both flags on, background is fully transparent black
                // and surface is black at 0.71 alpha.
                return if (darkMode) {
                    ColorSchemeColors(
                        primary = Color(ColorPalettes.getAccentColor(colorScheme, 1, 200).toULong()),
                        onPrimary = Color(ColorPalettes.getAccentColor(colorScheme, 1, 800).toULong()),
                        primaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 1, 600).toULong()),
                        onPrimaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 2, 100).toULong()),
                        inversePrimary = Color(ColorPalettes.getAccentColor(colorScheme, 1, 600).toULong()),
                        secondary = Color(ColorPalettes.getAccentColor(colorScheme, 2, 200).toULong()),
                        onSecondary = Color(ColorPalettes.getAccentColor(colorScheme, 2, 800).toULong()),
                        secondaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 2, 700).toULong()),
                        onSecondaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 2, 100).toULong()),
                        tertiary = Color(ColorPalettes.getAccentColor(colorScheme, 3, 200).toULong()),
                        onTertiary = Color(ColorPalettes.getAccentColor(colorScheme, 3, 700).toULong()),
                        tertiaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 3, 700).toULong()),
                        onTertiaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 3, 100).toULong()),
                        background = (if (pureBlack) Color.Black
                            else Color(ColorPalettes.getNeutralColor(colorScheme, 1, 900).toULong()))
                            .copy(alpha = if (translucent) 0.0f else 1.0f),
                        onBackground = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 100).toULong()),
                        surface = (if (pureBlack) Color.Black
                            else Color(ColorPalettes.getNeutralColor(colorScheme, 1, 900).toULong()))
                            .copy(alpha = if (translucent) 0.71f else 1.0f),
                        onSurface = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 100).toULong()),
                        surfaceVariant = (if (pureBlack) Color(ColorPalettes.getNeutralColor(colorScheme, 2, 800).toULong())
                            else Color(ColorPalettes.getNeutralColor(colorScheme, 2, 700).toULong()))
                            .copy(alpha = if (translucent) 0.71f else 1.0f),
                        onSurfaceVariant = Color(ColorPalettes.getNeutralColor(colorScheme, 2, 200).toULong()),
                        inverseSurface = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 100).toULong()),
                        inverseOnSurface = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 800).toULong()),
                        outline = Color(ColorPalettes.getNeutralColor(colorScheme, 2, 500).toULong()),
                        iconBackground = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 800).toULong()),
                        iconForeground = Color(ColorPalettes.getAccentColor(colorScheme, 1, 100).toULong()),
                    )
                } else {
                    // The light branch ignores pureBlack. translucent gives background alpha 0 and
                    // surface and surfaceVariant alpha 0.8; otherwise all three are opaque. Unlike
                    // the dark branch, outline and iconBackground come from accent groups here,
                    // not neutral ones.
                    ColorSchemeColors(
                        primary = Color(ColorPalettes.getAccentColor(colorScheme, 1, 700).toULong()),
                        onPrimary = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 50).toULong()),
                        primaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 1, 100).toULong()),
                        onPrimaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 1, 900).toULong()),
                        inversePrimary = Color(ColorPalettes.getAccentColor(colorScheme, 1, 200).toULong()),
                        secondary = Color(ColorPalettes.getAccentColor(colorScheme, 2, 700).toULong()),
                        onSecondary = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 50).toULong()),
                        secondaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 2, 100).toULong()),
                        onSecondaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 2, 900).toULong()),
                        tertiary = Color(ColorPalettes.getAccentColor(colorScheme, 3, 600).toULong()),
                        onTertiary = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 50).toULong()),
                        tertiaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 3, 100).toULong()),
                        onTertiaryContainer = Color(ColorPalettes.getAccentColor(colorScheme, 3, 900).toULong()),
                        background = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 50).toULong())
                            .copy(alpha = if (translucent) 0.0f else 1.0f),
                        onBackground = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 900).toULong()),
                        surface = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 50).toULong())
                            .copy(alpha = if (translucent) 0.8f else 1.0f),
                        onSurface = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 900).toULong()),
                        surfaceVariant = Color(ColorPalettes.getNeutralColor(colorScheme, 2, 100).toULong())
                            .copy(alpha = if (translucent) 0.8f else 1.0f),
                        onSurfaceVariant = Color(ColorPalettes.getNeutralColor(colorScheme, 2, 700).toULong()),
                        inverseSurface = Color(ColorPalettes.getNeutralColor(colorScheme, 1, 800).toULong()),
                        inverseOnSurface = Color(ColorPalettes.getNeutralColor(colorScheme, 2, 50).toULong()),
                        outline = Color(ColorPalettes.getAccentColor(colorScheme, 2, 500).toULong()),
                        iconBackground = Color(ColorPalettes.getAccentColor(colorScheme, 1, 100).toULong()),
                        iconForeground = Color(ColorPalettes.getNeutralColor(colorScheme, 2, 700).toULong()),
                    )
                }
            }
        }

    }
    /**
     * Holds the live updaters, one per active collection of the callback flow below. Add and
     * remove both lock on this list itself, so any other access needs the same lock to stay
     * consistent with them.
     */
    val monetListeners = ArrayList<MonetColorsUpdater>()
    /**
     * The shared source for every scope created below. It is assigned once in init and exposed to
     * Java as a plain field through JvmField.
     */
    @JvmField
    val monetScope: MonetColorsHolder
    /**
     * Runs on first access to ThemeCenter, so App.getThemeSettings must already work by then. The
     * callback block is not run here; it runs once per collection of the merged flow, and each
     * collection gets its own updater and its own subscriptions to the two settings.
     */
    init {
        // Emits when a registered listener fires or one of the two settings changes
        val monetFlow = merge(
            callbackFlow<Unit> {
                val widget = MonetColorsUpdater(this)
                // The contains check means an updater equal to one already listed is neither added
                // again nor notified. A new one is added and notified once right away, while the
                // lock is held.
                synchronized(monetListeners) {
                    if (!monetListeners.contains(widget)) {
                        monetListeners.add(widget)
                        widget.notifyColorsChanged()
                    }
                }
                // Suspends until the collector cancels or the channel closes, then unregisters the
                // updater under the same lock.
                awaitClose {
                    synchronized(monetListeners) {
                        monetListeners.remove(widget)
                    }
                }
            },
            App.getThemeSettings().monetBaseSetting.asFlow(),
            App.getThemeSettings().monetBaseExtraSetting.asFlow()
        )
        monetScope = MonetColorsHolder(monetFlow)
    }
    /**
     * Merges the shared flow with the two monet color settings, so the returned scope sees a
     * change to any of them; the settings object is passed along too.
     */
    fun createMonetScope(): MonetScope {
        val settings = App.getThemeSettings()
        return MonetScope(
            merge(
                monetScope,
                settings.monetColorsSetting.asFlow(),
                settings.monetColorsExtraSetting.asFlow()
            ), settings
        )
    }

    /**
     * Reads the theme mode as Compose state, so a change recomposes callers. "follow_system"
     * checks the night bits of the current LocalConfiguration and "dark" gives true. Every other
     * value, null included, gives false, whereas Context.isDarkMode sends unknown values to the
     * system setting.
     */
    @Composable
    fun isDarkThemeActive(): Boolean {
        val currentTheme by LocalThemeSettings.current.themeMode.observeAsState()
        return when (currentTheme) {
            "follow_system" -> {
                val systemUiMode = LocalConfiguration.current.uiMode
                (systemUiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
            "dark" -> true
            else -> false
        }
    }
    /**
     * Installs color-picking rules into ThemeSettingsState, then starts a color update on the main
     * dispatcher and returns without waiting for it.
     */
    fun updateMonetCompat() {
        val settings = App.getThemeSettings()
        val colorSource = settings.colorSource
        ThemeSettingsState.colorScale = 1.0
        // useSystemColors is fixed from the source at call time, while the picker below rereads
        // the source on every run. After the setting changes, the two can disagree until this
        // method runs again.
        ThemeSettingsState.useSystemColors = colorSource.get() == "follow_system"
        // Picks the seed color from the wallpaper colors according to the selected source
        ThemeSettingsState.colorPicker = { colors: List<Int>? ->
            val source = colorSource.get()
            if (source == "follow_system") {
                // Null or empty colors fall back to the accent default.
                colors?.firstOrNull() ?: settings.accentColor.defaultValue
            } else if (source == "wallpaper") {
                // Example: colors [A, B] with index 1 gives B, while index 5, a negative index or
                // null colors gives the accent default.
                colors?.getOrNull(settings.wallpaperColorIndex.get())
                    ?: settings.accentColor.defaultValue
            } else {
                // Any other source ignores the wallpaper colors and returns the saved accent
                // color.
                settings.accentColor.get()
            }
        }
        // A ClassNotFoundException from enabling compat mode surfaces as
        // DependencyNotFoundException. The picker and flags above are already set by then.
        try {
            ThemeSettingsState.compatEnabled = true
        } catch (e: ClassNotFoundException) {
            throw DependencyNotFoundException()
        }
        // Fetched after the flags and picker are set, so the update launched next runs with them
        // in place.
        val monet = ThemeSettingsState.getInstance()
        GlobalScope.launch(Dispatchers.Main) {
            monet.updateColors(false)
        }
    }
    /**
     * Merges the shared flow with the dark theme setting only.
     */
    fun createDarkThemeScope(): DarkThemeScope {
        val settings = App.getThemeSettings()
        return DarkThemeScope(
            merge(
                monetScope,
                settings.darkThemeSetting.asFlow(),
            ), settings
        )
    }


    /**
     * JvmStatic lets Java callers reach this without INSTANCE. It uses the same sources as
     * createAccentScope, with wallpaperColors passed in unchanged.
     */
    @JvmStatic
    fun createWallpaperScope(wallpaperColors: Int): WallpaperScope {
        val settings = App.getThemeSettings()
        return WallpaperScope(
            merge(
                monetScope,
                settings.wallpaperSetting.asFlow(),
                settings.accentSetting.asFlow()
            ), settings, wallpaperColors
        )
    }
    /**
     * This scope and the two below take the shared flow alone, with no setting flow merged in, so
     * they react only to what monetScope emits.
     */
    fun createSurfaceScope(): SurfaceScope {
        return SurfaceScope(monetScope)
    }

    fun createPrimaryScope(): PrimaryScope {
        return PrimaryScope(monetScope)
    }

    fun createSecondaryScope(): SecondaryScope {
        return SecondaryScope(monetScope)
    }

    /**
     * Both scheme factories get the shared flow and the context, with the boolean passed in as
     * given.
     */
    fun createLightScheme(context: Context, invertForce: Boolean): LightScheme {
        return LightScheme(monetScope, invertForce, context)
    }

    fun createDarkScheme(context: Context, followSystem: Boolean): DarkScheme {
        return DarkScheme(monetScope, followSystem, context)
    }
    /**
     * Merges the shared flow with the background setting.
     */
    fun createBackgroundScope(): BackgroundScope {
        val settings = App.getThemeSettings()
        return BackgroundScope(
            merge(
                monetScope,
                settings.backgroundSetting.asFlow()
            ), settings
        )
    }

    /**
     * Uses the same flows and arguments as createWallpaperScope; only the returned type differs.
     */
    fun createAccentScope(wallpaperColors: Int): AccentScope {
        val settings = App.getThemeSettings()
        return AccentScope(
            merge(
                monetScope,
                settings.wallpaperSetting.asFlow(),
                settings.accentSetting.asFlow()
            ), settings, wallpaperColors
        )
    }
    /** The dark mode last applied through isDarkTheme, for collectors that reload on a change. */
    val darkModeState = MutableStateFlow(App.instance.isDarkMode())

    /** Context.isDarkMode as a plain call; the answer is also kept in darkModeState. */
    fun isDarkTheme(context: Context): Boolean = context.isDarkMode().also { darkModeState.value = it }

    /**
     * "dark" and "light" are taken as set, and any other value, such as "follow_system", defers to
     * isSystemDarkMode. Each call reads the setting fresh and neither reads nor writes
     * darkModeState.
     */
    fun Context.isDarkMode(): Boolean {
        return when (App.getThemeSettings().themeMode.get()) {
            "dark" -> true
            "light" -> false
            else -> isSystemDarkMode()
        }
    }

    /**
     * Reads the application context's configuration rather than the receiver's, so a uiMode
     * override on an activity context doesn't change the result.
     */
    fun Context.isSystemDarkMode(): Boolean {
        return (applicationContext.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }


}
