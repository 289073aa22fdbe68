/*
 * Composable body for a text button labelled with the platform's localized OK string; one shared
 * instance lives in INSTANCE.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OkButton extends Lambda implements Function3 {

    public static final OkButton INSTANCE = new OkButton();

    public OkButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Rejects a null row scope receiver before any composition work happens.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skipping happens only when the change bits masked with 81 equal 16 and the composer
        // allows it; any other combination redraws the label.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // The default mask 65534 leaves only the first argument, the label, explicitly
            // supplied.
            TextComposable.Text(StringResources_androidKt.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
