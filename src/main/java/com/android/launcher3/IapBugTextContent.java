/*
 * Draws the in-app purchase bug text as plain text through one shared two-argument composable
 * lambda. The lambda receives only the composer and the change flags, and either emits the text or
 * skips its group.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

public final class IapBugTextContent extends Lambda implements Function2 {
    /**
     * One instance is reused, so every caller shares the same lambda object.
     */
    public static final IapBugTextContent INSTANCE = new IapBugTextContent();

    public IapBugTextContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            // Example: $changed of 2 gives 2 & 11 = 2, which can skip; $changed of 0 gives 0 and
            // forces the text to be drawn.
            TextComposable.Text(
                    StringResources_androidKt.stringResource(R.string.iap_bug_text, $composer, 0),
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
