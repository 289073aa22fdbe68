/*
 * Draws the get-plus dialog summary string as text, through one shared two-argument composable
 * lambda that takes only the composer and the change flags, so no scope is checked.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class GetPlusDialogSummaryContent extends Lambda implements Function2 {
    public static final GetPlusDialogSummaryContent INSTANCE = new GetPlusDialogSummaryContent();

    public GetPlusDialogSummaryContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Example: $changed of 2 masks to 2 & 11 = 2, so drawing is skipped only when the
            // composer also allows it; $changed of 3 gives 3 and always draws.
            TextComposable.Text(
                    StringResources_androidKt.stringResource(R.string.home_category_get_plus_dialog_summary, $composer, 0),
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
            // Skipping keeps what this group emitted last time instead of rebuilding the text.
            $composer.skipToGroupEnd();
        }
        // The generic invoke must return an Object, so Unit is returned.
        return Unit.INSTANCE;
    }
}
