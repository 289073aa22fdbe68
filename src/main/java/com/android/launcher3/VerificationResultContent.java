/*
 * Compose content that picks one title from three boolean states and shows it as a single Text.
 * The states are tested in a fixed order and the first one that reads true chooses the string; if
 * none does, an empty string is shown. Each branch wraps its resource lookup in its own
 * replaceable group.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VerificationResultContent extends Lambda implements Function2 {
    public final State<Boolean> $hasFailed;
    public final State<Boolean> $isPurchased;
    public final State<Boolean> $isVerifying;


    /**
     * Arguments map in order to $isVerifying, $hasFailed and $isPurchased; the mutable states are
     * kept only as read-only State.
     */
    public VerificationResultContent(final MutableState<Boolean> iconListState, final MutableState<Boolean> iconListState2, final MutableState<Boolean> iconListState3) {
        super(2);
        this.$isVerifying = iconListState;
        this.$hasFailed = iconListState2;
        this.$isPurchased = iconListState3;
    }


    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        // With changed flags whose masked value is 0x2 and a composer that may skip, the previous
        // output is kept and no state is read.
        if ((((Number) o1).intValue() & 0xB) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final Modifier.Companion companion = Modifier.Companion;
            final boolean read = StateReader.read(this.$isVerifying);
            int n;
            String stringResource2;
            // Checks stop at the first hit, so if both of the first two states read true, only
            // plus_verification_error_title is shown.
            if (read) {
                composer.startReplaceableGroup(1259477203);
                n = projekt.launcher.R.string.plus_verification_error_title;
                stringResource2 = StringResources_androidKt.stringResource(n, composer, 0);
                composer.endReplaceableGroup();
            }
            else if (StateReader.hasFailed(this.$hasFailed)) {
                composer.startReplaceableGroup(1259477308);
                n = projekt.launcher.R.string.plus_verification_failed_title;
                stringResource2 = StringResources_androidKt.stringResource(n, composer, 0);
                composer.endReplaceableGroup();
            }
            else if (StateReader.isPurchased(this.$isPurchased)) {
                composer.startReplaceableGroup(1259477408);
                n = projekt.launcher.R.string.pro_purchase_verified;
                stringResource2 = StringResources_androidKt.stringResource(n, composer, 0);
                composer.endReplaceableGroup();
            }
            else {
                // Even the empty case opens and closes a group with its own key, so each of the
                // four outcomes has a distinct group and switching between them replaces the
                // earlier content.
                composer.startReplaceableGroup(389096588);
                composer.endReplaceableGroup();
                stringResource2 = "";
            }
            // One Text call serves all four cases; only the string differs, and in the empty case
            // it is "".
            TextComposable.Text(stringResource2, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
