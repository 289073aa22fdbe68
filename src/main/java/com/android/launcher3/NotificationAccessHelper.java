/*
 * Offers a Compose alert dialog that asks for notification access, and a helper that opens the
 * system notification-listener settings for this app's listener. The dialog shows two text
 * buttons: the confirm button runs onRefreshClick, and the dismiss button runs
 * onOpenSettingsClick, which is also the dialog's first argument. The settings helper builds its
 * intent from NotificationListener's flattened component name and ignores a missing settings
 * activity.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.android.launcher3.notification.NotificationListener;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.common.util.PlatformVersion;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

public final class NotificationAccessHelper {

    /**
     * Uses the Compose calling convention: $changed carries per-parameter change bits from the
     * caller, and the function registers itself to be re-run when its group is recomposed.
     */
    public static final void NotificationAccessContent(Function0<Unit> onOpenSettingsClick,
            Function0<Unit> onRefreshClick, Composer $composer, int $changed) {
        int i = $changed;
        Composer $composer2 = $composer.startRestartGroup(-716146360);
        // Record in the low bits whether each callback changed since the last composition
        if (($changed & 0xe) == 0) {
            // 4 marks onOpenSettingsClick as changed and 2 as unchanged; bits the caller already
            // set in 0xe are kept as given.
            i = ($composer2.changed(onOpenSettingsClick) ? 4 : 2) | $changed;
        }
        // Same scheme for onRefreshClick, three bits higher: 32 means changed and 16 unchanged.
        int dirty = ($changed & 0x70) == 0
                ? i | ($composer2.changed(onRefreshClick) ? 32 : 16) : i;
        // Skips only when both callbacks are marked unchanged (2 | 16 = 18), bit 0 is clear and
        // the composer allows skipping; RestartBlock sets bit 0, so a restarted call never skips
        // here.
        if ((dirty & 0x5b) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            final class ConfirmButton extends Lambda implements Function2 {
                public ConfirmButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer = (Composer) o;
                    // Each button lambda runs the same skip test on its own flags, where 2 in the
                    // masked bits means nothing changed.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // dirty >> 3 & 0xe moves onRefreshClick's change bits into the
                        // first-parameter slot, because that callback is TextButton's first
                        // argument.
                        ButtonKt.TextButton(onRefreshClick, null, false, null, null, null,
                                null, null, null, NotificationAccessComposables.confirmButtonText, composer,
                                dirty >> 3 & 0xe | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            final class DismissButton extends Lambda implements Function2 {
                public DismissButton() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // dirty & 0xe already sits in the first slot, matching onOpenSettingsClick
                        // as TextButton's first argument.
                        ButtonKt.TextButton(onOpenSettingsClick, null, false, null, null, null, null, null,
                                null, NotificationAccessComposables.dismissButtonText, composer,
                                dirty & 0xe | 0x30000000, 510);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Both button lambdas are remembered under fixed keys so the composer can reuse them
            // across recompositions; the trailing ints carry change flags in the Compose calling
            // convention.
            SettingsDialogs.AlertDialog(onOpenSettingsClick,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(270571520, true, new ConfirmButton(), $composer2, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(779350334, true, new DismissButton(), $composer2, 54), null,
                    NotificationAccessComposables.title, NotificationAccessComposables.text, null,
                    0L, 0L, 0L, 0L, 0.0F, null, $composer2, dirty & 0xe | 0x1b0c30, 0, 16276);
        }
        // A null result means no restart scope is needed, so nothing is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its group is recomposed
            final class RestartBlock extends Lambda implements Function2 {
                public RestartBlock() {
                    super(2);
                }

                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer composer = (Composer) o;
                    ((Number) o1).intValue();
                    // Sets bit 0 so the restarted call fails the skip test above and composes
                    // again.
                    int changed = $changed | 1;
                    NotificationAccessHelper.NotificationAccessContent(onOpenSettingsClick, onRefreshClick, composer, changed);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }

    /**
     * Does nothing below API 22 (Lollipop MR1).
     */
    public static final void openNotificationListenerSettings(Context context) {
        if (PlatformVersion.isAtLeastLollipopMR1()) {
            // The flattened package and class name tells the settings screen which listener to
            // show.
            String flattenToString = new ComponentName(context, NotificationListener.class).flattenToString();
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            // Needed because the context may not be an activity, and starting an activity from a
            // non-activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intrinsics.checkNotNullExpressionValue(flattenToString, "listenerComponentNameString");
            SettingsIntentHelper.putFragmentArgs(intent, flattenToString);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No settings screen to open on this device
            }
        }
    }
}
