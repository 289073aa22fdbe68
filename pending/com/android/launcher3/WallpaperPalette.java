/*
 * Value type whose implementation AutoValue generates; it exposes one list of PaletteColor
 * entries.
 */
package com.android.launcher3;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class WallpaperPalette {
    public abstract List<PaletteColor> getColors();
}
