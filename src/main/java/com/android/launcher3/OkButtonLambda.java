/*
 * Compose content for a TextButton row that shows the platform OK label. It mirrors the Cancel
 * content, differing only in the string resource it reads. INSTANCE is the one object referenced
 * from the shared button lambdas.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OkButtonLambda extends Lambda implements Function3 {
    public static final OkButtonLambda INSTANCE = new OkButtonLambda();

    public OkButtonLambda() {
        super(3);
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final RowScope buttonScope = (RowScope) o;
        final Composer composer = (Composer) o1;
        int i = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // When the masked changed flags equal 0x10 and the composer allows skipping, recomposition
        // is skipped and the text already emitted stays in place.
        if ((i & 0x51) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Resolving android.R.string.ok through the composer lets the label follow the current
            // resources.
            TextComposable.Text(StringResources_androidKt.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
