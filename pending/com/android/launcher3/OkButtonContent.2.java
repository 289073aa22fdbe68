/*
 * Content for a text button with one shared, stateless INSTANCE. Unless the change flags and
 * Composer let the group be skipped, it composes a single Text showing the platform's OK label,
 * resolved through the Composer. The button scope is only checked for null and is not otherwise
 * used.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material3.internal.Strings_androidKt;
import kotlin.Unit;

public final class OkButtonContent extends Lambda implements Function3 {
    public static final OkButtonContent INSTANCE = new OkButtonContent();

    public OkButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ButtonScope TextButton = (ButtonScope) scopeArg;
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        // A null scope throws here, with the error naming "$this$TextButton".
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            DefaultsCompanion defaults = Defaults.COMPANION;
            // The label comes from the framework resource android.R.string.ok, looked up through
            // $composer. Every other styling argument is passed as null, 0 or false.
            TextComposable.Text(
                    Strings_androidKt.stringResource(
                            android.R.string.ok,
                            $composer),
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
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
