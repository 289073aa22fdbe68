/*
 * Row content for a text button, shared as INSTANCE, that renders the platform's ok string as text
 * unless the composer allows skipping.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class OkButtonComposable extends Lambda implements Function3 {
    public static final OkButtonComposable INSTANCE = new OkButtonComposable();

    public OkButtonComposable() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Skips only when the flags masked with 81 equal 16 and the composer is skipping. Flags 16
        // give 16 and may skip, while flags 17 give 17 and always draw.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            TextComposable.Text(StringResources_androidKt.stringResource(android.R.string.ok, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
