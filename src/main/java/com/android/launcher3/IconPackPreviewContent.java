package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Draws an installed icon pack's own icon before its name in the icon pack list. */
public final class IconPackPreviewContent extends Lambda implements Function2 {
    public final IconPackRepository.PackEntry pack;

    public IconPackPreviewContent(IconPackRepository.PackEntry pack) {
        super(2);
        this.pack = pack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The change flags are not used; 0 tells packIcon nothing is known about its argument, so
        // it compares it itself.
        IconographyPreviews.packIcon(pack.icon, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
