/*
 * Composable body for a text button labelled with the app's reset-confirmation positive string;
 * one shared instance is kept in INSTANCE.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PositiveButton extends Lambda implements Function3 {

    public static final PositiveButton INSTANCE = new PositiveButton();

    public PositiveButton() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Fails fast if the row scope receiver is null.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When the bits under mask 81 are exactly 16 and the composer is skipping, the earlier
        // output is reused; otherwise the label is composed again.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // Mask 65534 flags parameters 1 through 15 as defaulted, so only the label string is
            // actually used.
            TextComposable.Text(StringResources_androidKt.stringResource(projekt.launcher.R.string.reset_confirmation_positive, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
