package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import projekt.launcher.R;

/**
 * Title of the in-app purchase trouble slot. Written from its one caller,
 * {@link ProUpgradeDialogContent}, in the form of its siblings there: it draws the iap_bug_title string.
 */
public final class IapBugTitleContent extends Lambda implements Function2 {
    /**
     * One shared instance serves every call, since the lambda keeps no state.
     */
    public static final IapBugTitleContent INSTANCE = new IapBugTitleContent();

    public IapBugTitleContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The text is redrawn unless the composer is skipping and the masked flags equal 2; in
        // that case the group is skipped and the earlier output stays.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(StringResources_androidKt.stringResource(R.string.iap_bug_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
