/*
 * Composable lambda that draws a tab title with TextComposable.Text, using the title it was made
 * with.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A tab's title in PagerScreenKt. */
public final class TabTitleContent extends Lambda implements Function2 {
    public final String title;

    public TabTitleContent(String title) {
        super(2);
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed bits match this pattern and the composer is skipping, the group is
        // skipped and the text from before stays.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.Text(title, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false,
                    0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
