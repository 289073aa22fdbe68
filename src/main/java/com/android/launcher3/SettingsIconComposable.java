/*
 * Parameterless composable body, shared as INSTANCE, that draws the ic_settings_sesame drawable
 * through IconComposable.icon with a null second argument.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SettingsIconComposable extends Lambda implements Function2 {
    public static final SettingsIconComposable INSTANCE = new SettingsIconComposable();

    public SettingsIconComposable() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // skipToGroupEnd runs only when the flags masked with 11 equal 2 and the composer is
        // skipping. Flags 6 give 2 and can skip, while flags 3 always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            IconComposable.icon(PainterResources_androidKt.painterResource(projekt.launcher.R.drawable.ic_settings_sesame, composer, 0), null, null, 0L, composer, 56, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
