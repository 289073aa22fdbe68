/*
 * Two-argument Compose lambda taking a composer and change flags; it builds the dialog from the
 * held SettingsHost plus a shared singleton lambda, or skips the group.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Composable content that shows the search settings dialog unless the composer can skip it.
public final class ComposableContentLambda2 extends Lambda implements Function2<Composer, Integer, Unit> {
    public final SettingsHost content;

    public ComposableContentLambda2(SettingsHost settingsHost) {
        super(2);
        this.content = settingsHost;
    }

    @Override
    public final Object invoke(Object obj, Object t2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) t2).intValue();
        // Skips only when changed & 11 equals 2 and the composer allows skipping; changed 2 skips,
        // while changed 3 masks to 3 and renders.
        if (((changed & 11) == 2 && composer.getSkipping()) ? false : true) {
            DialogKt.AlertDialog(new SearchSettingAction(this.content), null, false, null, null, null, null, null, null, ComposableSingletons.lambda1, composer, 805306368, 510);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
