/*
 * A shared four-argument composable body for a subcompose image slot. It null-checks the image
 * state but otherwise ignores it, and draws the scope's content through ImageContent.draw with a
 * Modifier styled from the theme's placeholder colour.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SubcomposeImageLambda extends Lambda implements Function4 {
    public static final SubcomposeImageLambda INSTANCE = new SubcomposeImageLambda();

    public SubcomposeImageLambda() {
        super(4);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SubcomposeScope $this$SubcomposeAsyncImage = (SubcomposeScope) p1;
        ImagePainter.State.AsyncImageState it = (ImagePainter.State.AsyncImageState) p2;
        Composer composer = (Composer) p3;
        int $changed = ((Number) p4).intValue();
        KotlinIntrinsics.checkNotNullParameter($this$SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        // When the bits under mask 14 of $changed are all zero, the composer is asked about the
        // scope, recording 4 if it changed and 2 if not.
        if (($changed & 14) == 0) {
            $changed |= composer.changed($this$SubcomposeAsyncImage) ? 4 : 2;
        }
        // The body is skipped only when the flags under mask 651 equal 130 and the composer is
        // skipping; in every other case the content is drawn.
        if (($changed & 651) == 130 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageContent.draw($this$SubcomposeAsyncImage,
                    ActionFactory.applyStyle(ImageDefaults.decorate(Modifier.Companion.$$INSTANCE, 12,
                            ((ThemeColors) composer.consume(ThemeLocals.COLORS)).placeholder, true),
                            ComposeColor.DEFAULT),
                    null, null, null, null, 0.0f, null, composer, $changed & 14, 126);
        }
        return Unit.INSTANCE;
    }
}
