package com.android.launcher3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Draws the system's default app icon before the first entry of the icon pack list, the one that
 * brings back the system icons.
 */
public final class DefaultIconPackPreview extends Lambda implements Function2 {
    public final Context context;
    public final String title;

    public DefaultIconPackPreview(Context context, String title) {
        // Arity 2: the composer and the changed flags.
        super(2);
        this.context = context;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The generic activity icon stands for the system icons, because the default entry has no
        // pack to load an icon from.
        IconographyPreviews.packIcon(context.getPackageManager().getDefaultActivityIcon(),
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
