/*
 * Two singleton Compose content lambdas, each rendering one string resource as Text: the platform
 * cancel label inside a text button row, and the backup import dialog title. Each is wrapped once
 * in a ComposableLambda held in a static field. Each skips its body when the composer reports
 * skipping and the change flags match a fixed pattern; otherwise it emits Text with the current
 * composer.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DialogContent {
    /**
     * The integer is the lambda's fixed composition key, and false marks it as not tracked. Both
     * wrappers are built once, when the class loads.
     */
    public static final ComposableLambda CancelButtonContent = ComposableLambdaKt.composableLambdaInstance(-581451022,
            false, CancelButtonText.INSTANCE);
    public static final ComposableLambda BackupImportTitleContent = ComposableLambdaKt.composableLambdaInstance(-1046495367,
            false, BackupImportTitleText.INSTANCE);

    public static final class CancelButtonText extends Lambda implements Function3 {
        public static final CancelButtonText INSTANCE = new CancelButtonText();

        /**
         * Arity 3: the RowScope receiver, the Composer and the change flags.
         */
        public CancelButtonText() {
            super(3);
        }

        @Override
        public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
            RowScope scope = (RowScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            // Only a matching flag pattern together with a skipping composer lets the previous
            // output stand; any other case draws the text again.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion modifier = Modifier.Companion;
                // Style arguments are passed as null or zero, so only the resolved string and the
                // composer vary between calls.
                TextComposable.Text(StringResources_androidKt.stringResource(android.R.string.cancel,
                        composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class BackupImportTitleText extends Lambda implements Function2 {
        public static final BackupImportTitleText INSTANCE = new BackupImportTitleText();

        public BackupImportTitleText() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Same skip rule as the cancel text, with the flag pattern used for two-argument
            // lambdas.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion modifier = Modifier.Companion;
                TextComposable.Text(StringResources_androidKt.stringResource(projekt.launcher.R.string.backup_import_dialog_title,
                        composer, 0), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
