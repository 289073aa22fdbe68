package com.android.launcher3;

import android.content.Context;

import java.util.Map;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Draws an icon shape (the entry's key, an SVG path) before its name in the shape list. */
public final class IconShapeOverridePreview extends Lambda implements Function2 {
    public final Map.Entry entry;
    public final Context context;

    public IconShapeOverridePreview(Map.Entry entry, Context context) {
        super(2);
        this.entry = entry;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The key must be a String path, or the cast throws ClassCastException. The context is not
        // used for drawing.
        IconographyPreviews.shape((String) entry.getKey(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
