package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Picks one title for the verification result, with the verifying state taking priority, then
 * failure, then purchased.
 */
public final class VerificationResultContent extends Lambda implements Function2 {
    public final IconListState<Boolean> $hasFailed;
    public final IconListState<Boolean> $isPurchased;
    public final IconListState<Boolean> $isVerifying;


    public VerificationResultContent(final MutableIconListState iconListState, final MutableIconListState iconListState2, final MutableIconListState iconListState3) {
        this.$isVerifying = iconListState;
        this.$hasFailed = iconListState2;
        this.$isPurchased = iconListState3;
        super(2);
    }


    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Composer composer = (Composer) o;
        // Bits 0x2 set with 0x1 and 0x8 clear means the inputs are unchanged, so an already
        // skipping composer can reuse the previous output.
        if ((((Number) o1).intValue() & 0xB) == 0x2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final ComposeDefaults$Companion companion = ComposeDefaults.Companion;
            final boolean read = StateReader.read(this.$isVerifying);
            int n;
            String stringResource2;
            if (read) {
                // Each branch opens its own group with a distinct key so the composer can tell the
                // branches apart across recompositions.
                composer.startReplaceableGroup(1259477203);
                n = projekt.launcher.R.string.plus_verification_error_title;
                stringResource2 = Strings.stringResource(n, composer);
                composer.endReplaceableGroup();
            }
            else if (StateReader.hasFailed(this.$hasFailed)) {
                composer.startReplaceableGroup(1259477308);
                n = projekt.launcher.R.string.plus_verification_failed_title;
                stringResource2 = Strings.stringResource(n, composer);
                composer.endReplaceableGroup();
            }
            else if (StateReader.isPurchased(this.$isPurchased)) {
                composer.startReplaceableGroup(1259477408);
                n = projekt.launcher.R.string.pro_purchase_verified;
                stringResource2 = Strings.stringResource(n, composer);
                composer.endReplaceableGroup();
            }
            else {
                // When no state applies, an empty group keeps the group structure consistent and
                // an empty text is shown.
                composer.startReplaceableGroup(389096588);
                composer.endReplaceableGroup();
                stringResource2 = "";
            }
            TextComposable.Text(stringResource2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
