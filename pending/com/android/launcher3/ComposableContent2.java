/*
 * Composable block that renders its content inside Text, using the text style currently provided
 * by LocalTextStyle, through a ContentLambda that carries the scope, content and flags.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableContent2 extends Lambda implements Function2 {
    public final Function3<ButtonScope, Composer, Integer, Unit> $content;
    public final int $flags;
    public final PaddingValues2 $scope;

    public ComposableContent2(PaddingValues2 scope, Function3<? super ButtonScope, ? super Composer, ? super Integer, Unit> content, int flags) {
        super(2);
        this.$scope = scope;
        this.$content = (Function3<ButtonScope, Composer, Integer, Unit>) content;
        // The flags are not read here; they are passed on unchanged to ContentLambda.
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentHolder$Companion companion = ContentHolder.Companion;
            // The style is read from the composer, so the nearest LocalTextStyle provider above
            // this call decides how the content's text looks.
            Text.Text(((TextStyleHolder) composer.consume(LocalTextStyle.INSTANCE)).textStyle, AnimationSpecs.composableLambda(composer, -2136309793, new ContentLambda($scope, $content, $flags)), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
