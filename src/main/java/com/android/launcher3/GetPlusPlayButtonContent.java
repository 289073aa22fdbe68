/*
 * Supplies a text button's content: the home-category get-plus play string, drawn through one
 * shared three-argument composable lambda. It is built like the in-app purchase button content and
 * differs only in the string resource it reads.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class GetPlusPlayButtonContent extends Lambda implements Function3 {
    public static final GetPlusPlayButtonContent INSTANCE = new GetPlusPlayButtonContent();

    public GetPlusPlayButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TextButton = (RowScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // A null row scope throws here, ahead of the string lookup.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // The string is looked up through the composer on each run that is not skipped. For
            // example, when $changed is 17, 17 & 81 is 17 and not 16, so this branch runs.
            TextComposable.Text(
                    StringResources_androidKt.stringResource(R.string.home_category_get_plus_play, $composer, 0),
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
