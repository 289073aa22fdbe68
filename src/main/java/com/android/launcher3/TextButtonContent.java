/*
 * Composable content for a button row that shows the platform cancel string as text. A shared
 * singleton receives the RowScope, the Composer and a changed-flags integer. After a non-null
 * check on the scope, it either skips or calls Text with the resolved string and default values
 * for the other arguments.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TextButtonContent extends Lambda implements Function3 {
    public static final TextButtonContent INSTANCE = new TextButtonContent();

    public TextButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        RowScope $this$TextButton = (RowScope)arg0;
        Composer $composer = (Composer)arg1;
        int $activity = ((Number) arg2).intValue();
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Mask 81 keeps bits 0, 4 and 6, so flags 16 and 18 both give 16; in that case a skipping
        // composer jumps to the group end.
        if (($activity & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The last argument, 65534, sets every default bit except bit 0, so only the text
            // argument counts as given.
            TextComposable.Text(
                StringResources_androidKt.stringResource(android.R.string.cancel, $composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0,
                0L,
                0,
                false,
                0,
                null,
                null,
                $composer,
                0,
                0,
                65534
            );
        }
        return Unit.INSTANCE;
    }
}
