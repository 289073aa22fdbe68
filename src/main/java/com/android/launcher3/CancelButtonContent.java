/*
 * Three-argument Compose lambda that serves as the content of a TextButton row. It requires a
 * non-null RowScope receiver and shows the platform's localized cancel string. When nothing has
 * changed and the composer is skipping, it skips recomposition.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CancelButtonContent extends Lambda implements Function3 {

    public static final CancelButtonContent instance = new CancelButtonContent();

    public CancelButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope composeScopeType = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null scope throws, and the exception message names the TextButton receiver.
        Intrinsics.checkNotNullParameter(composeScopeType, "$this$TextButton");
        // Under the Compose change-flag convention, masking with 81 and getting 16 means the
        // inputs are unchanged, so the group can be skipped.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(StringResources_androidKt.stringResource(android.R.string.cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
