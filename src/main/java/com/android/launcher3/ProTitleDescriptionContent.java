/*
 * Draws the pro title description string as text via one shared two-argument composable lambda. It
 * sits beside the pro title content among the shared dialog lambdas and follows the same
 * skip-or-draw path.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class ProTitleDescriptionContent extends Lambda implements Function2 {
    public static final ProTitleDescriptionContent INSTANCE = new ProTitleDescriptionContent();

    public ProTitleDescriptionContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // The change flags arrive boxed as a Number and are unboxed once for the mask test.
        int $changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // With $changed of 10, 10 & 11 is 10, not 2, so the text is drawn even if the composer
            // could skip.
            TextComposable.Text(
                    StringResources_androidKt.stringResource(R.string.pro_title_description, $composer, 0),
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    0,
                    0,
                    0,
                    false,
                    0,
                    null,
                    null,
                    $composer,
                    0,
                    0,
                    65534);
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
