/*
 * A shared two-argument composable body that draws the filled Check icon from a remembered vector
 * painter.
 */
package com.android.launcher3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RetryLambda extends Lambda implements Function2 {
    public static final RetryLambda INSTANCE = new RetryLambda();

    public RetryLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // The content is skipped only when p2 masked by 11 equals 2 and the composer is skipping,
        // so any other flags force a redraw.
        if ((((Number) p2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            IconComposable.icon(VectorPainterKt.rememberVectorPainter(CheckKt.getCheck(Icons.Filled.INSTANCE), $composer, 0),
                    null, null, 0L, $composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
