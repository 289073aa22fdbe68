/*
 * Builds a modifier that gives an element focus state inside a composition. On each call it
 * remembers a single focus-state object per call site, and it remembers a side-effect action that
 * is rebuilt only when that state changes. It registers the action with the composer and returns
 * the incoming modifier chained with the focus state and a reset modifier.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusStateImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class FocusableComposedFactory extends Lambda implements Function3 {
    public static final FocusableComposedFactory INSTANCE = new FocusableComposedFactory();

    public FocusableComposedFactory() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // The third argument is used only as a Number for tracing. The group keys passed here and
        // below identify call sites to the composer.
        ComposeTracing.trace((Number) obj3, modifier, "$this$composed", composer, -326009031);
        FocusPropertiesModifierKt.FocusPropertiesModifier focusPropertiesModifier = FocusPropertiesModifierKt.ModifierLocalFocusPropertiesProvider;
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue = composer.rememberedValue();
        Composer.Empty.Marker empty = Composer.Empty.INSTANCE;
        // The state is created only on the first composition, when the slot still holds the Empty
        // marker. Later recompositions reuse the same object, so focus is kept.
        if (rememberedValue == empty) {
            rememberedValue = new FocusStateImpl(0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        FocusStateImpl focusStateImpl = (FocusStateImpl) rememberedValue;
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(focusStateImpl);
        Object rememberedValue2 = composer.rememberedValue();
        // The effect is rebuilt when the focus state differs from the last composition, or on the
        // first pass, so it always wraps the current state.
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new FocusStateSideEffect(focusStateImpl);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        LaunchedEffectHelper.sideEffect((Function0) rememberedValue2, composer);
        ModifierLocalKey<FocusStateImpl> focusModifierLocal = FocusModifierLocals.focusModifierLocal;
        Intrinsics.checkNotNullParameter(focusStateImpl, "focusModifier");
        // The focus state is chained before the reset modifier, so the reset follows it in the
        // modifier chain.
        Modifier then = modifier.then(focusStateImpl).then(FocusModifierLocals.resetModifier);
        composer.endReplaceableGroup();
        return then;
    }
}
