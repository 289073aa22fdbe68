// A stand-in for the MonetCompat library (no registry serves it): it works out the app's
// Material You palette from the wallpaper's colours, or takes the system's own palette, and tells
// its followers when the palette is worked out again. Written from how ThemeCenter and
// MonetColorsUpdater call it.
package com.android.launcher3

import android.app.WallpaperManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import projekt.launcher.App

/** The app's monet palette; the options in the companion apply each time it is worked out. */
class ThemeSettingsState private constructor(private val context: Context) {

    private val changes = MutableSharedFlow<Palette>(extraBufferCapacity = 1)

    /** Emits the palette each time updateColors tells of it. */
    val colorChanges: SharedFlow<Palette> get() = changes

    @Volatile
    private var colors: Palette? = null

    /** The current palette, worked out now if there is none yet. */
    fun getMonetColors(): Palette = colors ?: computeColors().also { colors = it }

    /**
     * Works the palette out again from the options and the wallpaper. The followers hear of it
     * unless [onlyIfChanged] is set and the palette came out the same.
     */
    suspend fun updateColors(onlyIfChanged: Boolean) {
        val palette = withContext(Dispatchers.Default) { computeColors() }
        val changed = palette != colors
        colors = palette
        if (changed || !onlyIfChanged) changes.emit(palette)
    }

    private fun computeColors(): Palette =
        if (useSystemColors && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) Palette.fromSystem(context)
        else Palette.fromSeed(colorPicker(wallpaperColors()), colorScale)

    /** The wallpaper's main colours, most prominent first, or null when they can't be read. */
    private fun wallpaperColors(): List<Int>? {
        val manager = WallpaperManager.getInstance(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val colors = manager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM) ?: return null
            return listOfNotNull(colors.primaryColor, colors.secondaryColor, colors.tertiaryColor).map { it.toArgb() }
        }
        // Android 8.0 has no wallpaper colours; with compatEnabled they are taken from the image.
        if (!compatEnabled) return null
        val bitmap = (manager.drawable as? BitmapDrawable)?.bitmap ?: return null
        return androidx.palette.graphics.Palette.from(bitmap).generate().swatches
            .sortedByDescending { it.population }.map { it.rgb }
    }

    companion object {
        /** Multiplies the chroma of every swatch; 1.0 keeps the seed's own. */
        @JvmStatic
        var colorScale = 1.0

        /** On Android 12 and later, take the system's own palette instead of working one out. */
        @JvmStatic
        var useSystemColors = false

        /** Picks the seed colour from the wallpaper's colours (null when they can't be read). */
        @JvmStatic
        var colorPicker: (List<Int>?) -> Int = { it?.firstOrNull() ?: 0xFF6750A4.toInt() }

        /**
         * Lets Android 8.0 take the wallpaper's colours from its image with androidx.palette;
         * turning it on throws ClassNotFoundException when that library is missing.
         */
        @JvmStatic
        var compatEnabled = false
            set(value) {
                if (value) Class.forName("androidx.palette.graphics.Palette")
                field = value
            }

        @Volatile
        private var instance: ThemeSettingsState? = null

        /** The app's instance, made on first use. */
        @JvmStatic
        fun getInstance(): ThemeSettingsState = instance ?: synchronized(this) {
            instance ?: ThemeSettingsState(App.instance.applicationContext).also { instance = it }
        }
    }
}
