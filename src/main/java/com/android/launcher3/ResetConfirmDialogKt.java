/*
 * Builds a confirmation dialog with a confirm and a dismiss text button and a fixed message,
 * following the Compose compiler's calling convention. $changed carries change bits for each
 * argument. The function merges them with the composer's own comparisons to decide whether the
 * whole group can be skipped. The button contents are lambdas remembered under fixed keys. When
 * the restart group ends, a RestartBlock is registered so the runtime can call the function again
 * with the same callbacks.
 */
package com.android.launcher3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class ResetConfirmDialogKt {

    /**
     * Composable dialog asking the user for confirmation before a reset.
     *
     * @param onResetAccepted called when the user accepts the reset.
     * @param onDismissRequest called when the user cancels the reset.
     */
    public static final void ResetConfirmDialog(Function0<Unit> onResetAccepted, Function0<Unit> onDismissRequest,
            Composer composer, int $changed) {
        int dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1090667363);
        // The bits in 14 belong to onResetAccepted. If the caller left them zero, the composer
        // compares the lambda and records 4 if it changed or 2 if it did not.
        if (($changed & 14) == 0) {
            dirty = ($composer.changed(onResetAccepted) ? 4 : 2) | $changed;
        }
        // The bits in 112 do the same for onDismissRequest, three places higher: 32 if it changed,
        // 16 if not.
        int dirtyFinal = ($changed & 112) == 0 ? dirty | ($composer.changed(onDismissRequest) ? 32 : 16)
                : dirty;
        // Example: $changed = 0 with both callbacks unchanged gives 2 | 16 = 18, and 18 & 91 = 18,
        // so the body is skipped if the composer allows it. Any changed bit, or the low bit,
        // breaks the match.
        if ((dirtyFinal & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Content of the confirm button.
            final class ConfirmButton extends Lambda implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer buttonComposer = (Composer) p1;
                    // The button content skips itself only when its own change bits show nothing
                    // changed and the composer allows skipping.
                    if ((((Number) p2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        ButtonKt.TextButton(onResetAccepted, null, false, null, null, null,
                                null, null, null, (Function3) ResetDialogButtons.positiveButton, buttonComposer,
                                dirtyFinal & 14 | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Content of the dismiss button.
            final class DismissButton extends Lambda implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer buttonComposer = (Composer) p1;
                    if ((((Number) p2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        // Shifting right by three moves onDismissRequest's change bits into the
                        // first-parameter slot, where TextButton takes its onClick.
                        ButtonKt.TextButton(onDismissRequest, null, false, null, null, null, null,
                                null, null, (Function3) ResetDialogButtons.cancelButton, buttonComposer,
                                dirtyFinal >> 3 & 14 | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            BackupComposables.AlertDialog(onDismissRequest,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1603536667, true, new ConfirmButton(), $composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(2146558055, true, new DismissButton(), $composer, 54), null,
                    (Function2) ResetConfirmDialogContent.message, $composer, 0);
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes this dialog with the same arguments.
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer p0 = (Composer) p1;
                    ((Number) p2).intValue();
                    // Setting the low bit forces this call to recompose instead of skip, because
                    // 91 includes that bit and the masked value can then never equal 18.
                    int changed = $changed | 1;
                    ResetConfirmDialogKt.ResetConfirmDialog(onResetAccepted, onDismissRequest, p0, changed);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RestartBlock());
        }
    }

}
