package com.android.launcher3

import android.content.Context
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import androidx.compose.ui.graphics.toArgb
import com.android.launcher3.ThemeCenter.ColorSchemeColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The scopes ThemeCenter hands out. Each one emits whenever its inputs change, and carries the
// values it was made with; the three role scopes emit their role's colour as an ARGB int.

/** Emits when the shared colours or the drawer colour settings change. */
class MonetScope(changes: Flow<Any?>, val settings: ThemeSettings) : Flow<Any?> by changes

/** Emits when the shared colours or the dark theme setting change. */
class DarkThemeScope(changes: Flow<Any?>, val settings: ThemeSettings) : Flow<Any?> by changes

/**
 * The colour for text drawn on [wallpaperColors] (opaque): white or black, whichever contrasts
 * more; emitted again when the shared colours or the wallpaper and accent settings change.
 */
class WallpaperScope(changes: Flow<Any?>, val settings: ThemeSettings, val wallpaperColors: Int) :
    Flow<Int> by changes.map({
        /**
         * calculateContrast throws for a background that isn't fully opaque, so wallpaperColors
         * must have alpha 255. Equal contrast gives white. For 0xFF777777, white reaches about 4.5
         * and black about 4.7, so the text is black. The colour comes from the value fixed at
         * construction, so a new wallpaper colour needs a new scope.
         */
        if (ColorUtils.calculateContrast(Color.WHITE, wallpaperColors) >=
            ColorUtils.calculateContrast(Color.BLACK, wallpaperColors)) Color.WHITE else Color.BLACK
    })

/** Emits when the shared colours or the wallpaper and accent settings change; made for [wallpaperColors]. */
class AccentScope(changes: Flow<Any?>, val settings: ThemeSettings, val wallpaperColors: Int) :
    Flow<Any?> by changes

/** Emits when the shared colours or the background setting change. */
class BackgroundScope(changes: Flow<Any?>, val settings: ThemeSettings) : Flow<Any?> by changes

/** The surface colour of the shared colours. */
class SurfaceScope(colors: MonetColorsHolder) : Flow<Int> by colors.map({ it.surface.toArgb() })

/** The primary colour of the shared colours. */
class PrimaryScope(colors: MonetColorsHolder) : Flow<Int> by colors.map({ it.primary.toArgb() })

/** The secondary colour of the shared colours. */
class SecondaryScope(colors: MonetColorsHolder) : Flow<Int> by colors.map({ it.secondary.toArgb() })

/** The shared colours, for a light scheme; [invertForce] as the caller asked. */
class LightScheme(colors: MonetColorsHolder, val invertForce: Boolean, val context: Context) :
    Flow<ColorSchemeColors> by colors

/** The shared colours, for a dark scheme; [followSystem] as the caller asked. */
class DarkScheme(colors: MonetColorsHolder, val followSystem: Boolean, val context: Context) :
    Flow<ColorSchemeColors> by colors
