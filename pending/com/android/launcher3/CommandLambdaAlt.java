/*
 * Composable content with two parameters that shows the stored text in a Material3 Text, or skips
 * its group when nothing changed. The stored flags, masked, are handed to Text as its change bits.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class CommandLambdaAlt extends Lambda implements Function2 {
    public final String text;
    public final int flags;

    public CommandLambdaAlt(int i, String string) {
        super(2);
        this.text = string;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer $composer = (Composer) arg0;
        int $default = ((Number) arg1).intValue();
        // The group is skipped only when the change bits match the no-change pattern and the
        // composer is in skipping mode; otherwise the text is emitted again.
        if ((($default & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            String str = this.text;
            TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, $composer, this.flags & 14, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
