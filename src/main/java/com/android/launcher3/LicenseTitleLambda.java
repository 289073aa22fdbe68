/*
 * Composable content that shows the open-source licence title string as text, kept as one shared
 * instance and skipped when the composer reports no change.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LicenseTitleLambda extends Lambda implements Function2 {
    public static final LicenseTitleLambda instance = new LicenseTitleLambda();

    public LicenseTitleLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The final 65534 sets default bits 1 through 15 but not bit 0, so only the text is
            // given and the other fifteen arguments use their defaults.
            TextComposable.Text(StringResources_androidKt.stringResource(R.string.oss_license_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
