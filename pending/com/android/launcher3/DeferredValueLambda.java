/*
 * Lazily derives a color scheme when invoked, by adding 60 to the hue of the scope's base color
 * and passing that color with the source palette's primary and secondary colors to
 * ColorSchemeState.derive.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredValueLambda extends Lambda implements Function0 {
    public final ColorSchemeState scope;
    public final ThemePalette source;


    public DeferredValueLambda(ColorSchemeState scope, ThemePalette source) {
        super(0);
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        ColorSchemeState scope = this.scope;
        OklchColor color = scope.baseColor;
        // Only the hue changes; a base hue of 30.0 gives a target hue of 90.0, with no wrapping
        // done here.
        OklchColor target = OklchColor.copy(color, 0.0, color.hue + 60.0, 3);
        ThemePalette source = this.source;
        return ColorSchemeState.derive(scope, source.primary(), target,
                source.secondary());
    }
}
