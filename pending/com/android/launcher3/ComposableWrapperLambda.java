/*
 * Implements a two-argument Compose function that either skips its group or lays out a container
 * at the default width and height. The container's content is built from the key, block and
 * content this lambda holds.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableWrapperLambda extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> block;
    public final Function2<Composer, Integer, Unit> content;
    public final int key;

    public ComposableWrapperLambda(
            int key,
            Function2<Composer, Integer, Unit> block,
            Function2<Composer, Integer, Unit> content
    ) {
        super(2);
        this.block = block;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masks the changed flags with 11. It skips only when the result is 2 and the composer
        // reports skipping; any other flag value forces the layout call to run.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            ComposableSingletonsLambda singleton = ComposableSingletons.INSTANCE;
            float width = ContainerDefaults.WIDTH;
            float height = ContainerDefaults.HEIGHT;
            ContainerLayout.layout(width, height, ActionFactory.createLambda(
                    composer, -1243689536, new ComposableContentLambda(
                            this.key,
                            this.block,
                            this.content)
            ), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
