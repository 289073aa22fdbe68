/*
 * Indication factory whose remembered instance is always the shared EmptyIndicationInstance, which
 * draws the component's content and adds nothing over it. rememberIndication wraps its lookup in a
 * replaceable group.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;

public final class EmptyIndication implements IndicationFactory {
    public static final EmptyIndication INSTANCE = new EmptyIndication();

    @Override
    public final IndicationInstance rememberIndication(InteractionSource interactionSource, Composer composer) {
        KotlinIntrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        // This start must pair with the endReplaceableGroup call below, or the composer's group
        // structure becomes unbalanced.
        composer.startReplaceableGroup(285654452);
        ComposableSingletonsLambda composable = ComposableSingletonsHolder.INSTANCE;
        // The same singleton is returned for every interaction source, so no per-source state is
        // kept.
        EmptyIndicationInstance instance = EmptyIndicationInstance.INSTANCE;
        composer.endReplaceableGroup();
        return instance;
    }

    public static final class EmptyIndicationInstance implements IndicationInstance {
        public static final EmptyIndicationInstance INSTANCE = new EmptyIndicationInstance();

        @Override
        public final void drawIndication(ContentDrawScope scope) {
            KotlinIntrinsics.checkNotNullParameter(scope, "<this>");
            // Only the content is drawn, so pressed or focused states look the same as idle.
            scope.drawContent();
        }
    }
}
