/*
 * Composable content for a text button: unless recomposition can be skipped, it emits a TextButton
 * whose click runs PurchaseOrRateLambda over the context and four flags, and whose label is a
 * remembered RetryButtonContent reading the first three flags.
 */
package com.android.launcher3;

import android.content.Context;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeContentLambda2 extends Lambda implements Function2 {
    public final Context context;
    public final MutableState<Boolean> flag1;
    public final MutableState<Boolean> flag2;
    public final MutableState<Boolean> flag3;
    public final MutableState<Boolean> flag4;


    public ComposeContentLambda2(Context context, MutableState<Boolean> flag1, MutableState<Boolean> flag2, MutableState<Boolean> flag3,
            MutableState<Boolean> flag4) {
        super(2);
        this.context = context;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Mask 0xb keeps the change bits; a result of 2 means no argument changed, so when the
        // composer is skipping, the whole group is skipped instead of re-emitting the button.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PurchaseOrRateLambda action = new PurchaseOrRateLambda(context, flag1, flag2,
                    flag3, flag4);
            // The label lambda is remembered under a fixed key, so recompositions reuse it rather
            // than creating a new one.
            ButtonKt.TextButton(action, null, false, null, null, null,
                    null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1769944147, true,
                            new RetryButtonContent(flag1, flag2, flag3), composer, 54),
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
