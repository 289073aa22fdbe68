/*
 * A composable lambda that renders a Material3 Button, using the captured content callback as its
 * click handler and a shared singleton composable as its body.
 */
package com.android.launcher3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableContentAction extends Lambda implements Function2 {
    public final Function0<Unit> content;
    public final int flags;

    public ComposableContentAction(Function0<Unit> content, int flags) {
        super(2);
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object o2) {
        Composer $composer = (Composer)obj;
        int $changed = ((Number) o2).intValue();
        // The button is emitted unless the change bits report nothing changed while the composer
        // is skipping; in that case the group is skipped and the earlier output is kept.
        if ((($changed & 0xb) != 2 || !$composer.getSkipping())) {
            ContentDefaults.Companion companion = ContentDefaults.Companion;
            // The captured flags are shifted and masked into the change flags passed on to Button.
            ButtonKt.Button(this.content, null, false, null,
                    null, ComposableSingletons.buttonContent, $composer,
                    (flags >> 6) & 0xe | 0x30000, 30);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
