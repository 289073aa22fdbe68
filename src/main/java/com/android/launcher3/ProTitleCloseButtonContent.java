package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import projekt.launcher.R;

/**
 * Label of the Plus title's close button. Written from its one caller,
 * {@link ProUpgradeDialogContent}, in the form of its sibling button labels there: it draws the
 * pro_title_close string inside the button's row.
 */
public final class ProTitleCloseButtonContent extends Lambda implements Function3 {
    /**
     * The lambda holds no state, so one shared instance serves every call.
     */
    public static final ProTitleCloseButtonContent INSTANCE = new ProTitleCloseButtonContent();

    public ProTitleCloseButtonContent() {
        // It takes three arguments: the button's row scope, the composer and the changed flags.
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Intrinsics.checkNotNullParameter((RowScope) scopeArg, "$this$TextButton");
        Composer composer = (Composer) composerArg;
        // When the flags report no changed parameter and the composer allows skipping, the text is
        // not redrawn.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The mask 65534 has every bit set but the lowest, so only the text is passed and
            // every other argument keeps its default.
            TextComposable.Text(StringResources_androidKt.stringResource(R.string.pro_title_close, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
