package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Back icon content. Its tint is read from the current color palette through the composer rather
 * than fixed here.
 */
public final class BackIconLambda extends Lambda implements Function2 {
    public static final BackIconLambda instance = new BackIconLambda();

    public BackIconLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        int mask = 1 & 2;
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // No content description is given; the tint is the content colour where the icon is
            // drawn (the icon's default).
            IconComposable.icon(PainterResources_androidKt.painterResource(R.drawable.ic_back_down, composer, 0), null, null, 0L, composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
