package com.android.launcher3;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImpl;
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
        ComposerImpl $composer = composer.startRestartGroup(-1090667363);
        // Bits 0 to 2 hold the change state of onResetAccepted; if they are 0 the caller gave no
        // info, so it is compared here and stored as 4 (changed) or 2 (same).
        if (($changed & 14) == 0) {
            dirty = ($composer.changed(onResetAccepted) ? 4 : 2) | $changed;
        }
        // Bits 3 to 5 do the same for onDismissRequest, with values 32 or 16.
        int dirtyFinal = ($changed & 112) == 0 ? dirty | ($composer.changed(onDismissRequest) ? 32 : 16)
                : dirty;
        // Mask 91 picks both parameter slots and the force bit; 18 means both parameters are known
        // unchanged (2 | 16), so the whole body can be skipped.
        if ((dirtyFinal & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ComposeDefaults.Companion defaults = ComposeDefaults.Companion;
            // Content of the confirm button.
            final class ConfirmButton extends Lambda implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object p1, Object p2) {
                    Composer buttonComposer = (Composer) p1;
                    // Mask 11 covers the changed-state and force bits; 2 means nothing changed, so
                    // the button content is skipped.
                    if ((((Number) p2).intValue() & 11) == 2 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        ComposeDefaults.Companion buttonDefaults = ComposeDefaults.Companion;
                        ButtonKt.Button(onResetAccepted, null, false, null, null, null,
                                null, null, null, ResetConfirmDialogContent.confirmLabel, buttonComposer,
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
                        ComposeDefaults.Companion buttonDefaults = ComposeDefaults.Companion;
                        ButtonKt.Button(onDismissRequest, null, false, null, null, null, null,
                                null, null, ResetConfirmDialogContent.dismissLabel, buttonComposer,
                                dirtyFinal >> 3 & 14 | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            AlertDialogKt.AlertDialog(onDismissRequest,
                    ActionFactory.composableLambda($composer, -1603536667, new ConfirmButton()), null,
                    ActionFactory.composableLambda($composer, 2146558055, new DismissButton()), null, null,
                    ResetConfirmDialogContent.message, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer,
                    dirtyFinal >> 3 & 14 | 0x180c30, 0, 16308);
        }
        RecomposeScopeImpl scopeUpdateScope = $composer.endRestartGroup();
        // A null scope means nothing here can trigger recomposition, so no restart block is
        // stored.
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
                    // Setting bit 0 forces a full recomposition on restart instead of reusing
                    // stale change bits.
                    int changed = $changed | 1;
                    ResetConfirmDialogKt.ResetConfirmDialog(onResetAccepted, onDismissRequest, p0, changed);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.block = new RestartBlock();
        }
    }

}
