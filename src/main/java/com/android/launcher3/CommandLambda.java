/*
 * Composable content with two parameters that shows the stored text through TextComposable.Text.
 * It skips its group when the composer reports that nothing changed.
 */
package com.android.launcher3;



import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class CommandLambda extends Lambda implements Function2 {
    public final String text;
    public final int flags;

    public CommandLambda(int i, String string) {
        super(2);
        this.text = string;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer $composer = (Composer) arg0;
        int $default = ((Number) arg1).intValue();
        // Skipping needs both the no-change pattern in the change bits and a composer in skipping
        // mode; if either is missing, Text is called again.
        if ((($default & 11) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            String str = this.text;
            TextComposable.Text(str, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, $composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
