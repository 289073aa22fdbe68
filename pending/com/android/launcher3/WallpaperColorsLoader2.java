/*
 * Coroutine body that reads the current wallpaper's main colors and returns them as a list of
 * distinct ARGB integers, or null. It returns null when IconPreferences reports the feature
 * disabled. From API 27 it takes the primary, secondary and tertiary colors from WallpaperColors.
 * Below that, and only with the palette fallback on, it downscales the wallpaper bitmap, quantizes
 * its pixels, scores the swatches against six palette targets and keeps the dominant, vibrant and
 * muted picks. invoke builds a fresh copy through create, bound to the same IconPreferences, and
 * runs its body.
 */
package com.android.launcher3;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.kieronquinn.monetcompat.core.MonetCompat$getAvailableWallpaperColors$2", f = "MonetCompat.kt", l = {}, m = "invokeSuspend")
public final class WallpaperColorsLoader2 extends SuspendLambda implements Function2 {
    // Source of the WallpaperManager; create passes it to every new instance.
    public final IconPreferences wallpaperProvider;

    public WallpaperColorsLoader2(IconPreferences iconPreferences, Continuation<? super WallpaperColorsLoader2> continuation) {
        super(2, (Continuation) continuation);
        wallpaperProvider = iconPreferences;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before any work starts.
        ResultKt.throwOnFailure(result);
        IconPreferences instance = IconPreferences.instance;
        boolean disabled = IconPreferences.Companion.isDisabled();
        List colors = null;
        if (!disabled) {
            int sdk = Build.VERSION.SDK_INT;
            IconPreferences wallpaperProvider = this.wallpaperProvider;
            // WallpaperColors is available from API 27; older releases take the palette branch
            // instead.
            if (sdk >= 27) {
                // A null WallpaperColors leaves colors null, so the method returns null.
                WallpaperColors wallpaperColors = WallpaperColorsCompat.getWallpaperColors((WallpaperManager) wallpaperProvider.wallpaperManager.getValue());
                if (wallpaperColors != null) {
                    // Secondary and tertiary colors may be absent, so each candidate is
                    // null-checked before it is kept.
                    Color[] candidates = {WallpaperPrimaryColor.get(wallpaperColors),
                            WallpaperSecondaryColor.get(wallpaperColors),
                            WallpaperTertiaryColor.get(wallpaperColors)};
                    ArrayList nonNullColors = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        Color color = candidates[i];
                        if (color != null) {
                            nonNullColors.add(color);
                        }
                    }
                    // Equal colors are removed before conversion, so primary, secondary and
                    // tertiary that are all the same give a one-element list.
                    Iterable distinctColors = (Iterable) CollectionHelpers.distinct(nonNullColors);
                    int capacity = CollectionSizes.collectionSizeOrDefault(distinctColors, 10);
                    ArrayList argbColors = new ArrayList<>(capacity);
                    colors = argbColors;
                    for (Color color : (Iterable<Color>) distinctColors) {
                        KotlinIntrinsics.checkNotNull(color);
                        argbColors.add(Integer.valueOf(color.toArgb()));
                    }
                }
            } else {
                // With the fallback off, control falls through to set colors to null.
                if (IconPreferences.paletteFallbackEnabled) {
                    Drawable drawable = ((WallpaperManager) wallpaperProvider.wallpaperManager.getValue()).getDrawable();
                    if (drawable == null) {
                        return null;
                    }
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    ArrayList targets = new ArrayList<>();
                    ArrayList filters = new ArrayList<>();
                    // A missing or recycled bitmap cannot be read, so this path throws instead of
                    // returning null.
                    if (bitmap == null || bitmap.isRecycled()) {
                        throw new IllegalArgumentException("Bitmap is not valid");
                    }
                    // The six targets are light, normal and dark for both vibrant and muted; only
                    // VIBRANT and MUTED are read at the end, but LIGHT_VIBRANT and LIGHT_MUTED are
                    // scored first and, if exclusive, can take a color before them.
                    filters.add(ColorPalette.DEFAULT_FILTER);
                    targets.add(PaletteTarget.LIGHT_VIBRANT);
                    targets.add(PaletteTarget.VIBRANT);
                    targets.add(PaletteTarget.DARK_VIBRANT);
                    targets.add(PaletteTarget.LIGHT_MUTED);
                    targets.add(PaletteTarget.MUTED);
                    targets.add(PaletteTarget.DARK_MUTED);
                    // Downscale so the bitmap covers at most 12544 pixels before quantizing
                    int width = bitmap.getWidth();
                    int area = bitmap.getHeight() * width;
                    double scale;
                    // For example, a 200x100 bitmap has an area of 20000, so scale is
                    // sqrt(12544/20000) ≈ 0.792 and the copy is ceil(158.4) x ceil(79.2) = 159x80;
                    // a bitmap already within the limit keeps scale at -1 and is used unscaled.
                    if (area > 12544) {
                        scale = Math.sqrt((double) 12544 / area);
                    } else {
                        scale = -1.0;
                    }
                    Bitmap scaledBitmap;
                    if (scale <= 0.0) {
                        scaledBitmap = bitmap;
                    } else {
                        scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                                (int) Math.ceil(bitmap.getHeight() * scale), false);
                    }
                    int scaledWidth = scaledBitmap.getWidth();
                    int scaledHeight = scaledBitmap.getHeight();
                    // Pixels are read row by row with a stride equal to the width, which fills the
                    // whole array.
                    int[] pixels = new int[scaledWidth * scaledHeight];
                    scaledBitmap.getPixels(pixels, 0, scaledWidth, 0, 0, scaledWidth, scaledHeight);
                    // filters always holds the one default filter at this point, so the array
                    // branch is the one taken.
                    ColorPalette.SwatchFilter[] filterArray = filters.isEmpty() ? null
                            : (ColorPalette.SwatchFilter[]) filters.toArray(new ColorPalette.SwatchFilter[filters.size()]);
                    ColorQuantizer quantizer = new ColorQuantizer(pixels, 16, filterArray);
                    // Only the scaled copy is recycled once its pixels are copied out; the
                    // wallpaper bitmap itself is not recycled here.
                    if (scaledBitmap != bitmap) {
                        scaledBitmap.recycle();
                    }
                    ArrayList quantizedSwatches = quantizer.quantizedColors;
                    ColorPalette palette = new ColorPalette(quantizedSwatches, targets);
                    int targetCount = targets.size();
                    int targetIndex = 0;
                    SparseBooleanArray usedColors;
                    ColorPalette.ColorSwatch dominantSwatch;
                    CompactArrayMap selectedSwatches;
                    // Pick the best scoring swatch for every target
                    while (true) {
                        // These fields are read again on each pass; after the last target the
                        // break leaves the locals holding the palette state that is used below.
                        usedColors = palette.usedColors;
                        dominantSwatch = palette.dominantSwatch;
                        selectedSwatches = palette.selectedSwatches;
                        if (targetIndex >= targetCount) {
                            break;
                        }
                        PaletteTarget target = (PaletteTarget) targets.get(targetIndex);
                        // Normalize the positive weights so they sum up to one
                        float[] weights = target.weights;
                        float weightSum = 0.0F;
                        for (float weight : weights) {
                            if (weight > 0.0F) {
                                weightSum += weight;
                            }
                        }
                        // For example, weights {1, 2, 1} become {0.25, 0.5, 0.25}, and weights
                        // that already sum to 1 stay the same; the array is changed in place, and
                        // weights that are all zero or negative are left as they are.
                        if (weightSum != 0.0F) {
                            int length = weights.length;
                            for (int i = 0; i < length; i++) {
                                float weight = weights[i];
                                if (weight > 0.0F) {
                                    weights[i] = weight / weightSum;
                                }
                            }
                        }
                        List<ColorPalette.ColorSwatch> swatches = palette.swatches;
                        int swatchCount = swatches.size();
                        ColorPalette.ColorSwatch bestSwatch = null;
                        float bestScore = 0.0F;
                        for (int i = 0; i < swatchCount; i++) {
                            ColorPalette.ColorSwatch swatch = swatches.get(i);
                            float[] hsl = swatch.getHsl();
                            float saturation = hsl[1];
                            float[] saturationTargets = target.saturationTargets;
                            float minSaturation = saturationTargets[0];
                            float[] lightnessTargets = target.lightnessTargets;
                            float lightness;
                            boolean matches;
                            // A swatch qualifies only if its saturation and lightness lie within
                            // the target's minimum and maximum (indices 0 and 2) and its rgb is
                            // not yet claimed by an exclusive target.
                            if (saturation >= minSaturation && saturation <= saturationTargets[2] && (lightness = hsl[2]) >= lightnessTargets[0]
                                    && lightness <= lightnessTargets[2] && !usedColors.get(swatch.rgb)) {
                                matches = true;
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                float[] swatchHsl = swatch.getHsl();
                                int maxPopulation;
                                // Population is scored relative to the dominant swatch; with no
                                // dominant swatch the divisor is 1, so there is no division by
                                // zero.
                                if (dominantSwatch != null) {
                                    maxPopulation = dominantSwatch.population;
                                } else {
                                    maxPopulation = 1;
                                }
                                float[] targetWeights = target.weights;
                                float saturationWeight = targetWeights[0];
                                float saturationScore = saturationWeight > 0.0F
                                        ? (1.0F - Math.abs(swatchHsl[1] - saturationTargets[1])) * saturationWeight : 0.0F;
                                float lightnessWeight = targetWeights[1];
                                float lightnessScore = lightnessWeight > 0.0F
                                        ? (1.0F - Math.abs(swatchHsl[2] - lightnessTargets[1])) * lightnessWeight : 0.0F;
                                float populationWeight = targetWeights[2];
                                // For example, with weights 0.25, 0.5 and 0.25, a swatch 0.1 from
                                // the saturation target, 0.2 from the lightness target and with
                                // half the dominant population scores 0.9*0.25 + 0.8*0.5 +
                                // 0.5*0.25 = 0.75.
                                float score = saturationScore + lightnessScore
                                        + (populationWeight > 0.0F ? (float) swatch.population / maxPopulation * populationWeight : 0.0F);
                                // The first qualifying swatch is taken even with a score of 0; a
                                // later one replaces it only with a strictly higher score, so a
                                // tie keeps the earlier swatch.
                                if (bestSwatch == null || score > bestScore) {
                                    bestSwatch = swatch;
                                    bestScore = score;
                                }
                            }
                        }
                        // An exclusive target marks its pick as used, so targets later in the list
                        // cannot choose the same rgb.
                        if (bestSwatch != null && target.exclusive) {
                            usedColors.append(bestSwatch.rgb, true);
                        }
                        // A target with no qualifying swatch is stored with null.
                        selectedSwatches.put(target, bestSwatch);
                        targetIndex++;
                    }
                    // The used-color marks matter only while swatches are being picked, and they
                    // are cleared once every target has its entry.
                    usedColors.clear();
                    Integer[] paletteColors = new Integer[3];
                    // Here 0 stands for a missing swatch, and the loop below drops every 0 entry.
                    paletteColors[0] = dominantSwatch != null ? dominantSwatch.rgb : 0;
                    ColorPalette.ColorSwatch vibrantSwatch = (ColorPalette.ColorSwatch) selectedSwatches.getOrDefault(PaletteTarget.VIBRANT,
                            null);
                    paletteColors[1] = vibrantSwatch != null ? vibrantSwatch.rgb : 0;
                    ColorPalette.ColorSwatch mutedSwatch = (ColorPalette.ColorSwatch) selectedSwatches.getOrDefault(PaletteTarget.MUTED,
                            null);
                    paletteColors[2] = mutedSwatch != null ? mutedSwatch.rgb : 0;
                    ArrayList nonZeroColors = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        Number number = paletteColors[i];
                        if (number.intValue() != 0) {
                            nonZeroColors.add(number);
                        }
                    }
                    List distinctPaletteColors;
                    // The order is dominant, vibrant, muted with repeats removed; for example,
                    // dominant and vibrant both 0xFF3366CC with no muted pick give a one-element
                    // list.
                    colors = distinctPaletteColors = CollectionHelpers.distinct(nonZeroColors);
                    // An empty result falls through and becomes null, so this branch never returns
                    // an empty list.
                    if (!((Collection) distinctPaletteColors).isEmpty()) {
                        return colors;
                    }
                }
                colors = null;
            }
        }
        return colors;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a new instance bound to the same IconPreferences; the incoming value is
        // not used.
        return (Continuation<Unit>) (Continuation) new WallpaperColorsLoader2(wallpaperProvider,
                (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit as the resume value; the scope is only cast.
        return ((WallpaperColorsLoader2) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }
}
