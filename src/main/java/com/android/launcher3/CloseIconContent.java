/*
 * Composable body that draws the close drawable as an icon. It is shared through one static
 * instance.
 */
package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    public CloseIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Nothing changed: skip recomposition.
        if ((((Number) changed).intValue() & 0xB) == 2 && composer2.getSkipping()) {
            // The skip needs both conditions: the masked change bits must equal 2, as with
            // changed=2 or changed=6, and the composer must report that skipping is allowed.
            composer2.skipToGroupEnd();
        } else {
            // The icon is drawn with null as its second and third arguments and 0L as its fourth.
            IconComposable.icon(PainterResources_androidKt.painterResource(projekt.launcher.R.drawable.ic_close, composer2, 0), null, null, 0L, composer2, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
