package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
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
            ComposableSingletonsLambda singletonsLambda = ComposableSingletons.lambda_1;
            // No content description is given. 56 and 4 are the changed and default masks passed
            // to the icon.
            IconContent.icon(PainterResources.painterResource(R.drawable.ic_back_down, composer), null, null, ((ColorPalette) composer.consume(LocalColors.key)).onCancelled(), composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
