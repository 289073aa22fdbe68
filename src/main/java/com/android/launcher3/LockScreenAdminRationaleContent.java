/*
 * Draws the localized string gesture_action_lock_screen_admin as a single Text inside a
 * two-argument Compose lambda. The one shared instance is what DialogComposables wraps.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LockScreenAdminRationaleContent extends Lambda implements Function2 {

    public static final LockScreenAdminRationaleContent instance = new LockScreenAdminRationaleContent();

    public LockScreenAdminRationaleContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A masked change value of 2 means the inputs are unchanged, so while the composer is
        // skipping the group is jumped over rather than rebuilt.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With the mask 65534 only the first argument is passed, and all other Text options
            // keep their defaults.
            TextComposable.Text(StringResources_androidKt.stringResource(projekt.launcher.R.string.gesture_action_lock_screen_admin, composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
