/*
 * Parameterless composable body, shared as INSTANCE, that shows the
 * sesame_integration_gesture_request_summary string as text with all other Text arguments left at
 * their defaults.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class SesameGestureSummaryComposable extends Lambda implements Function2 {
    public static final SesameGestureSummaryComposable INSTANCE = new SesameGestureSummaryComposable();

    public SesameGestureSummaryComposable() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping needs the flags masked with 11 to equal 2 and the composer to be skipping. For
        // example, flags 6 give 2 and can skip, while flags 3 give 3 and always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            TextComposable.Text(StringResources_androidKt.stringResource(projekt.launcher.R.string.sesame_integration_gesture_request_summary, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
