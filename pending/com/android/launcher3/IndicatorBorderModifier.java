/*
 * Works as a composed-modifier factory. Given a Modifier receiver and a Composer, it remembers an
 * indicator-border state from the captured flags, InteractionSource, TextFieldColors and two
 * floats. It then reads the current BorderState and returns a modifier chained with a BorderDrawer
 * built from that state's width and the state itself. The group opened by startComposedGroup is
 * closed by endReplaceableGroup just before returning.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.TextFieldColors;

public final class IndicatorBorderModifier extends Lambda implements Function3 {
    public final boolean enabled;
    public final boolean selected;
    /**
     * Despite its name, this field holds an InteractionSource and is passed in that position to
     * rememberIndicatorBorder.
     */
    public final InteractionSource shape;
    public final TextFieldColors colors;
    public final float borderWidth;
    public final float cornerRadius;

    public IndicatorBorderModifier(boolean enabled, boolean selected, InteractionSource shape, TextFieldColors colors, float borderWidth, float cornerRadius) {
        super(3);

        this.enabled = enabled;
        this.selected = selected;
        this.shape = shape;
        this.colors = colors;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        ComposerGroups.startComposedGroup((Number) changed, modifier, "$this$composed", composer, -891038934);
        ComposerTracing$Tracer tracer = ComposerTracing.TRACER;

        IconListState indicatorBorder = AnimationSpecs.rememberIndicatorBorder(enabled, selected, shape, colors, borderWidth, cornerRadius, composer, 0);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;

        BorderState borderState = (BorderState) indicatorBorder.getValue();
        float defaultWidth = IndicatorDefaults.BORDER_WIDTH;
        Intrinsics.checkNotNullParameter(borderState, "indicatorBorder");

        // The chain starts from Modifier.Companion rather than from the receiver, so the
        // receiver's own modifiers are not part of the returned value.
        Modifier result = ModifierChain.then(companion, new BorderDrawer(borderState.width, borderState));

        composer.endReplaceableGroup();

        return result;
    }
}
