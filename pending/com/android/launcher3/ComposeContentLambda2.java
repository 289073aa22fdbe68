package com.android.launcher3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Draws a button whose action and content are driven by the context and the four flag states.
 */
public final class ComposeContentLambda2 extends Lambda implements Function2 {
    public final Context context;
    public final IconListState<Boolean> flag1;
    public final IconListState<Boolean> flag2;
    public final IconListState<Boolean> flag3;
    public final Deferred<Boolean> flag4;


    public ComposeContentLambda2(Context context, Deferred flag1, Deferred flag2, Deferred flag3,
            Deferred flag4) {
        this.context = context;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        super(2);
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // With the low bits of changed equal to 2, nothing relevant changed, so a skipping
        // composer reuses the previous output.
        if ((((Number) changedObj).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableSingletons.ComposableSingletonsLambda singletons = ComposableSingletons.INSTANCE;
            // A new action is built on each recomposition from the current flags; only the first
            // three flags feed the button content.
            PurchaseOrRateLambda action = new PurchaseOrRateLambda(context, flag1, flag2,
                    flag3, flag4);
            // The trailing numbers are the composer's changed and defaults masks for the
            // arguments.
            ButtonComposables.button(action, null, false, null, null, null,
                    null, null, null, ActionFactory.composableLambda(composer, 1769944147,
                            new RetryButtonContent(flag1, flag2, flag3)),
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
