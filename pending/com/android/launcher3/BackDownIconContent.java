package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackDownIconContent extends Lambda implements Function2 {
    public static final BackDownIconContent INSTANCE = new BackDownIconContent();

    public BackDownIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Nothing changed: skip recomposition.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer2.isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            IconDefaultsCompanion companion = IconDefaults.COMPANION;
            // Tint comes from the current theme colors read through the composer, so the icon
            // follows theme changes.
            IconComposable.icon(ResourceLoader.painterResource(projekt.launcher.R.drawable.ic_back_down, composer2), null, null, ((ThemeColors) composer2.consume(ThemeColorsLocal.KEY)).iconTint(), composer2, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
