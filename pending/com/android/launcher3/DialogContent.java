package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DialogContent {
    /**
     * The integer keys identify each composable lambda group; changing them alters how the
     * composer matches these groups across recompositions.
     */
    public static final ComposableLambda CancelButtonContent = ComposableLambdas.create(-581451022,
            CancelButtonText.INSTANCE, false);
    public static final ComposableLambda BackupImportTitleContent = ComposableLambdas.create(-1046495367,
            BackupImportTitleText.INSTANCE, false);

    public static final class CancelButtonText extends Lambda implements Function3 {
        public static final CancelButtonText INSTANCE = new CancelButtonText();

        public CancelButtonText() {
            super(3);
        }

        @Override
        public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
            ButtonScope scope = (ButtonScope) receiver;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
            // Bits 0x51 of changed equal to 16 means the inputs are unchanged, so when the
            // composer may skip, the text is not emitted again.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion modifier = Modifier.Companion;
                // 65534 marks every optional text argument but the first as using its default, so
                // only the string is applied.
                MaterialText.text(StringResources.getString(android.R.string.cancel,
                        composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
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
            // With a two-argument lambda the check uses mask 0xb, and the value 2 marks the call
            // as skippable.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Modifier.Companion modifier = Modifier.Companion;
                MaterialText.text(StringResources.getString(projekt.launcher.R.string.backup_import_dialog_title,
                        composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
