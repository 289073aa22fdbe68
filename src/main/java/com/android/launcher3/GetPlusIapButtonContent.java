/*
 * Draws the get-plus in-app purchase string as the content of a text button, through one shared
 * three-argument composable lambda. The caller supplies the button's row scope, the composer and
 * the change flags. The body either emits the text or skips to the end of its group.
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

public final class GetPlusIapButtonContent extends Lambda implements Function3 {
    public static final GetPlusIapButtonContent INSTANCE = new GetPlusIapButtonContent();

    public GetPlusIapButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope TextButton = (RowScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Throws if the row scope is null, so a missing receiver fails before any drawing.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // With $changed of 16 the masked value 16 & 81 is 16, which is the skippable case; 80
            // masks to 80 and forces the text to be drawn.
            TextComposable.Text(
                    StringResources_androidKt.stringResource(R.string.home_category_get_plus_iap, $composer, 0),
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
