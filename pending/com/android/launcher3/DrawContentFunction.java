/*
 * Draws a node's content and then an outline on top of it with the stored paint, packaged as a
 * one-argument function that takes a ContentDrawScope and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DrawContentFunction extends Lambda implements Function1 {
    public final ContentDrawModifier.Node scope;
    public final OutlinePaint painter;

    public DrawContentFunction(ContentDrawModifier.Node node, OutlinePaint outlinePaint) {
        super(1);
        this.scope = node;
        this.painter = outlinePaint;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        KotlinIntrinsics.checkNotNullParameter(contentDrawScope, "$this$onDrawWithContent");
        // The content must be drawn before the helper call so the outline lands on top; swapping
        // the two would paint the content over it.
        contentDrawScope.drawContent();
        this.scope.getClass();
        DrawHelper.drawWithDefaults(contentDrawScope, null, this.painter, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
