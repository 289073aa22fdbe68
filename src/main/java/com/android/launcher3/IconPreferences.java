package com.android.launcher3;

import androidx.palette.graphics.Palette;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The colours that dynamic icons are drawn in: a palette once one is picked, else an empty one. */
public final class IconPreferences {

    public static final Companion Companion = new Companion();
    /**
     * Made when the class loads. Every caller that goes through Companion.getInstance shares this
     * one.
     */
    private static final IconPreferences INSTANCE = new IconPreferences();

    /** The palette picked for the icons; null until one is. */
    public Palette palette;

    /** The palette used while none is picked: one without swatches. */
    public final Lazy<Palette> defaultPalette = LazyKt.lazy(() -> Palette.from(Collections.emptyList()));

    public static final class Companion {
        public IconPreferences getInstance() {
            return INSTANCE;
        }
    }
}
