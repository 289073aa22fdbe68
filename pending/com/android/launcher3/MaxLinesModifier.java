/*
 * Composed modifier lambda that caps a composable's height at maxLines lines of the given text
 * style. It rejects a maxLines below 1, and for Integer.MAX_VALUE it returns the base modifier
 * untouched. Otherwise it reads density, font resolver and layout direction from the composition.
 * It then caches four results in sequence, each keyed on its inputs: the style with defaults
 * resolved, the typeface state, and the measured sizes of one and two lines of placeholder text.
 * The height bound is derived from those two sizes.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.runtime.State;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;

/**
 * Takes the base modifier, the composer and a number that goes straight to beginComposed; both
 * fields are fixed at construction and read on every invocation.
 */
public final class MaxLinesModifier extends Lambda implements Function3 {
    public final int maxLines;
    public final TextStyle textStyle;

    public MaxLinesModifier(int maxLines, TextStyle textStyle) {
        super(3);
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier composed = (Modifier) o;
        Composer composer = (Composer) o1;
        // Opens the composed block; the single closing call at the end runs on both the limited
        // and the unlimited path.
        ComposeHelper.beginComposed((Number) o2, composed, "$this$composed", composer, -1027014173);
        ComposerMarkers.Marker marker = ComposerMarkers.DEFAULT;
        int maxLines = this.maxLines;
        // A zero or negative maxLines is rejected before anything is read from the composition.
        if (maxLines <= 0) {
            throw new IllegalArgumentException("maxLines must be greater than 0");
        }
        // Integer.MAX_VALUE means no cap: the base modifier is returned as is, and no measuring
        // happens.
        Modifier result = Modifier.Companion.bJEzTVCmDSTco3UXDqV;
        if (maxLines != Integer.MAX_VALUE) {
            // These three values come from the composition and act as keys for the cached results
            // below, so a change in density, font resolver or direction triggers recomputation.
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            FontFamily.Resolver resourceLoader = (FontFamily.Resolver) composer.consume(CompositionLocals.LocalFontFamilyResolver);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(511388516);
            TextStyle textStyle = this.textStyle;
            // Bitwise | is used instead of ||, so both key checks run even when the first already
            // reports a change.
            boolean styleInvalid = composer.NMgbEcOaDJlkxFYNY1sHLJKjf(textStyle) | composer.NMgbEcOaDJlkxFYNY1sHLJKjf(layoutDirection);
            Object cachedStyle = composer.p2ywxokfdAjBe8ebejm93WIkcs();
            Composer.Companion.VUqUg8Te8EAnv2ZAjV empty = Composer.Companion.Empty;
            // Recomputes when a key changed or the slot holds the empty marker, as it does on the
            // first pass.
            if (styleInvalid || cachedStyle == empty) {
                cachedStyle = TextStyleKt.resolveDefaults(textStyle, layoutDirection);
                composer.SmNSGysXdlqEwlB6cmSwZ2J(cachedStyle);
            }
            composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
            TextStyle resolvedStyle = (TextStyle) cachedStyle;
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(511388516);
            boolean typefaceInvalid = composer.NMgbEcOaDJlkxFYNY1sHLJKjf(resourceLoader) | composer.NMgbEcOaDJlkxFYNY1sHLJKjf(resolvedStyle);
            Object cachedTypeface = composer.p2ywxokfdAjBe8ebejm93WIkcs();
            if (typefaceInvalid || cachedTypeface == empty) {
                SpanStyle spanStyle = resolvedStyle.spanStyle;
                FontFamily fontFamily = spanStyle.fontFamily;
                FontWeight fontWeight = spanStyle.fontWeight;
                // Missing attributes fall back to Normal weight, style 0 and synthesis 1 before
                // the typeface is resolved.
                FontWeight weight = fontWeight == null ? FontWeight.Normal : fontWeight;
                FontStyle fontStyle = spanStyle.fontStyle;
                int style = fontStyle != null ? fontStyle.value : 0;
                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                cachedTypeface = resourceLoader.resolve(fontFamily, weight, style, fontSynthesis != null ? fontSynthesis.value : 1);
                composer.SmNSGysXdlqEwlB6cmSwZ2J(cachedTypeface);
            }
            composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
            State typefaceState = (State) cachedTypeface;
            Object[] keys = {density, resourceLoader, textStyle, layoutDirection, typefaceState.getValue()};
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(-568225417);
            boolean firstLineInvalid = false;
            // All five keys are checked, the current typeface value included, so a change in the
            // resolved typeface also invalidates the measurement.
            for (int k = 0; k < 5; k++) {
                firstLineInvalid |= composer.NMgbEcOaDJlkxFYNY1sHLJKjf(keys[k]);
            }
            Object cachedFirstLine = composer.p2ywxokfdAjBe8ebejm93WIkcs();
            if (firstLineInvalid || cachedFirstLine == empty) {
                // Measures one line of the placeholder replacement text; its integer value becomes
                // firstLineHeight.
                cachedFirstLine = IntSize.kOt6Xg7VPcbFP5AbPo27g9HMW(TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, resourceLoader,
                        TextFieldDelegateKt.EmptyTextReplacement, 1));
                composer.SmNSGysXdlqEwlB6cmSwZ2J(cachedFirstLine);
            }
            composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
            int firstLineHeight = ((Number) cachedFirstLine).intValue();
            Object[] keys2 = new Object[5];
            int k2 = 0;
            keys2[0] = density;
            keys2[1] = resourceLoader;
            keys2[2] = textStyle;
            keys2[3] = layoutDirection;
            keys2[4] = typefaceState.getValue();
            composer.ZOu6vCorKv64KeCyPIsFG8uqkPJ(-568225417);
            boolean twoLinesInvalid = false;
            for (; k2 < 5; k2++) {
                twoLinesInvalid |= composer.NMgbEcOaDJlkxFYNY1sHLJKjf(keys2[k2]);
            }
            Object cachedTwoLines = composer.p2ywxokfdAjBe8ebejm93WIkcs();
            if (twoLinesInvalid || cachedTwoLines == empty) {
                String replacement = TextFieldDelegateKt.EmptyTextReplacement;
                // Joins two placeholder lines with a newline; subtracting the one-line value gives
                // the extra height that each added line contributes.
                cachedTwoLines = IntSize.kOt6Xg7VPcbFP5AbPo27g9HMW(TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, resourceLoader,
                        replacement + "\n" + replacement, 2));
                composer.SmNSGysXdlqEwlB6cmSwZ2J(cachedTwoLines);
            }
            // With firstLineHeight 20, cachedTwoLines 36 and maxLines 3, the bound is 2 * (36 -
            // 20) + 20 = 52, which is converted through density before it is applied.
            composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
            // Max height: first line plus (maxLines - 1) times the height of each further line.
            result = SizeKt.pxm9EGsVnzsFCm7Kv95kliI(result, 0.0F,
                    density.JfNeYL0MGkVN((maxLines - 1) * (((Number) cachedTwoLines).intValue() - firstLineHeight) + firstLineHeight), 1);
            ComposerMarkers.Marker endMarker = ComposerMarkers.DEFAULT;
        }
        composer.SFpgHrxkD9lkl8ut7rH5fgVEz6Jo();
        return result;
    }
}
