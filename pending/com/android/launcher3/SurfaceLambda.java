/*
 * Holds every argument of one SurfaceKt.Surface call so that the call can run later as a
 * two-argument function taking a Composer and an Integer. The constructor only stores its
 * arguments. invoke takes the Composer from its first argument and forwards all stored values,
 * setting only the lowest changed bit, then returns Unit.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.SurfaceKt;
import kotlin.Unit;

public final class SurfaceLambda extends Lambda implements Function2 {

    public final Modifier modifier;
    public final float elevation;
    public final long color;
    public final long contentColor;
    public final long borderColor;
    public final Function2<Composer, Integer, Unit> content;
    public final Shape shape;
    public final float borderWidth;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final int mode;
    public final boolean enabled;
    public final Function2<Composer, Integer, Unit> leadingContent;
    public final Function2<Composer, Integer, Unit> trailingContent;
    /**
     * Passed on with its lowest bit forced on; every other field is passed on unchanged.
     */
    public final int changedBits;
    public final int defaults;

    public SurfaceLambda(
            Modifier modifier, float elevation, long color, long contentColor, long borderColor,
            Function2<? super Composer, ? super Integer, Unit> content,
            Shape shape, float borderWidth, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, int mode, boolean enabled,
            Function2<? super Composer, ? super Integer, Unit> leadingContent,
            Function2<? super Composer, ? super Integer, Unit> trailingContent,
            int changedBits, int defaults) {
        // The arity of two matches Function2's invoke(p0, p1).
        super(2);
        this.modifier = modifier;
        this.elevation = elevation;
        this.color = color;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        // The cast only drops the wildcard bounds so the value fits the exact field type; the same
        // holds for both slot lambdas below.
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.mode = mode;
        this.enabled = enabled;
        this.leadingContent = (Function2<Composer, Integer, Unit>) leadingContent;
        this.trailingContent = (Function2<Composer, Integer, Unit>) trailingContent;
        this.changedBits = changedBits;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        // changedBits | 1 forces the lowest bit on, for example 6 becomes 7, while an odd value
        // such as 5 stays 5.
        SurfaceKt.Surface(
                modifier,
                elevation, color,
                contentColor, borderColor,
                content, shape, borderWidth,
                verticalArrangement, horizontalArrangement,
                mode, enabled,
                leadingContent, trailingContent,
                composer, changedBits | 1,
                defaults);
        // Function2 must return an object, and Unit.INSTANCE is Kotlin's value for no result.
        return Unit.INSTANCE;
    }
}
