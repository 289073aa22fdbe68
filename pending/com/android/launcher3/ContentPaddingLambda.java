package com.android.launcher3;

import androidx.compose.runtime.Composer;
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
        ContentPadding contentPadding = (ContentPadding) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        KotlinIntrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // Record whether the padding argument changed since the last composition.
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(contentPadding) ? 4 : 2;
        }
        // 18 means the padding is the same and skipping is allowed. A changed padding sets 4
        // instead of 2, so the result is not 18.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletonsLambda singletonsLambda = ComposableSingletons.lambda_1;
            ModifierValue modifier = DefaultModifiers.standard;
            KotlinIntrinsics.checkNotNullParameter(modifier, "other");
            // Shifting by 6 moves the padding bits into the third argument slot (896). Example:
            // changed padding 4 << 6 = 256, | 6 = 262.
            PaddedList.render(modifier, null, contentPadding, null, composer, ((intValue << 6) & 896) | 6, 10);
        }
        return Unit.INSTANCE;
    }
}
