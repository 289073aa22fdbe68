package com.android.launcher3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentPaddingLambda extends Lambda implements Function3 {
    public static final ContentPaddingLambda instance = new ContentPaddingLambda();

    public ContentPaddingLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues contentPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // Record whether the padding argument changed since the last composition.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // 18 means the padding is the same and skipping is allowed. A changed padding sets 4
        // instead of 2, so the result is not 18.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            Intrinsics.checkNotNullParameter(modifier, "other");
            // The list's changed flags are passed as 0 (unknown, so compared): its Kotlin object
            // counts as a parameter slot, so the padding's bits would land one slot off.
            PaddedList.render(modifier, null, contentPadding, null, composer, 0, 10);
        }
        return Unit.INSTANCE;
    }
}
