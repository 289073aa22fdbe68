/*
 * Holds one composable lambda, message, which draws the reset confirmation string. A dialog's text
 * slot can take message directly.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The reset dialog's text (ResetConfirmDialogKt); its buttons are ResetDialogButtons'. */
public final class ResetConfirmDialogContent {

    /**
     * Built once when the class loads around the MessageText singleton, so every dialog that uses
     * it gets the same instance.
     */
    public static final ComposableLambda message = ComposableLambdaKt.composableLambdaInstance(
            1470236715, false, MessageText.INSTANCE);

    /** What a reset does, asked before it is done. */
    static final class MessageText extends Lambda implements Function2 {
        static final MessageText INSTANCE = new MessageText();

        MessageText() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // When the changed flags report nothing new and the composer allows skipping,
            // composition is skipped and the text drawn last time stays on screen.
            if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The string is resolved through the composer each time the text is drawn, so it
                // follows the current locale.
                TextComposable.Text(StringResources_androidKt.stringResource(
                        projekt.launcher.R.string.reset_confirmation_message, composer, 0), null, 0L, 0L,
                        null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
