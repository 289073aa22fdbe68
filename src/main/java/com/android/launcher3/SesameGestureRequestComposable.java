/*
 * Parameterless composable body, shared as INSTANCE, that shows the
 * sesame_integration_gesture_request string as text, passing 3 as the tenth Text argument where
 * the summary text passes 0.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class SesameGestureRequestComposable extends Lambda implements Function2 {
    public static final SesameGestureRequestComposable INSTANCE = new SesameGestureRequestComposable();

    public SesameGestureRequestComposable() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flags masked with 11 equal 2 and the composer is skipping. Flags 6
        // give 2 and can skip, while flags 3 give 3 and always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            TextComposable.Text(StringResources_androidKt.stringResource(projekt.launcher.R.string.sesame_integration_gesture_request, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, null, null, composer, 0, 0, 65022);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
