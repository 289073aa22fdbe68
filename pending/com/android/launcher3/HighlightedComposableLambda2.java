/*
 * Wraps a captured state object as a four-argument Kotlin lambda. On each invoke it casts the
 * receiver, the item and the Composer arguments, passes them with the fourth Number argument to a
 * check, and then draws SettingsScreen with that state before returning Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class HighlightedComposableLambda2 extends Lambda implements Function4 {
    public final QwVkQ79klJZhMyWdNjkfI1t $state;

    public HighlightedComposableLambda2(QwVkQ79klJZhMyWdNjkfI1t state) {
        super(4);
        this.$state = state;
    }

    @Override
    public final Object invoke(Object $this$highlightedComposable, Object it, Object composer, Object changed) {
        ByLv4abF17kAGbnArI6Y $this$highlightedComposable$iv = (ByLv4abF17kAGbnArI6Y) $this$highlightedComposable;
        kovW2wF09xuuqA it2 = (kovW2wF09xuuqA) it;
        Composer c = (Composer) composer;
        StringUtils.checkLambdaArguments((Number) changed, $this$highlightedComposable$iv, "$this$highlightedComposable", it2, "it");
        fyFidf15UPhcteNF0M1TflYAA$ce6pgcD4MT lambda = fyFidf15UPhcteNF0M1TflYAA.K1gWKtORjJlXJGxBk;
        // The captured $state goes in the third slot, with null in the second and fourth; the
        // Composer is passed both wrapped in the first argument and on its own.
        SettingsScreenKt.SettingsScreen(C1ad7FBGhKCeYkFEsfVuisYp24G.K1gWKtORjJlXJGxBk(c), null, this.$state, null, c, 520, 10);
        return Unit.INSTANCE;
    }
}
