/*
 * Supplies the body of a composed modifier for a list. During composition it remembers a deferred
 * value, a drag state built from the list state and callbacks, a composition-scoped coroutine
 * scope and a spring spec. Each of these is created on first composition and reused on later
 * recompositions. It then converts the size to pixels, starts an effect that receives all of these
 * values, and returns a modifier whose gesture handler shares the same list state and spring spec.
 */
package com.android.launcher3;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.core.SpringSpec;
import kotlin.Unit;

/**
 * Three-argument function taking the receiver modifier, the composer and an int; everything it
 * needs beyond these is captured in the final fields at construction.
 */
public final class AnimatedComposedModifier extends Lambda implements Function3 {
    public final ListState listState;
    public final float $sizeDp;
    public final Function2<DragItem, DragItem, Unit> $onDrag;
    public final Function1<DragItem, Boolean> $predicate;
    public final Function2<Integer, Integer, Unit> $onSize;
    public final DragConfig $config;

    public AnimatedComposedModifier(ListState listState, float sizeDp,
            Function2<? super DragItem, ? super DragItem, Unit> onDrag,
            Function1<? super DragItem, Boolean> predicate,
            Function2<? super Integer, ? super Integer, Unit> onSize,
            DragConfig config2) {
        // Arity 3 matches the three-argument invoke below.
        super(3);
        this.listState = listState;
        this.$sizeDp = sizeDp;
        this.$onDrag = (Function2<DragItem, DragItem, Unit>) onDrag;
        this.$predicate = (Function1<DragItem, Boolean>) predicate;
        this.$onSize = (Function2<Integer, Integer, Unit>) onSize;
        this.$config = config2;
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3) {
        Modifier composed = (Modifier) object;
        Composer $composer = (Composer) object2;
        ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        // Start and end group calls must stay balanced; this outer group is closed just before the
        // return.
        $composer.startReplaceableGroup(990590896);
        $composer.startReplaceableGroup(-3687241);
        // Remember pattern used for each value: only when the slot holds Composer.Empty (first
        // composition) is the value created and stored, so recompositions get the same instance.
        Object value2 = $composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.Empty;
        if (value2 == empty) {
            // Created once and handed to the effect, so the effect and later recompositions see
            // one shared deferred value.
            value2 = DeferredKt.createDeferred(null);
            $composer.updateRememberedValue(value2);
        }
        $composer.endReplaceableGroup();
        Deferred job = (Deferred) value2;
        Object density = $composer.consume(CompositionLocalsKt.LocalDensity);
        float sizeDp = this.$sizeDp;
        // Density.toPx multiplies by the current density; for example, 8dp at density 2.0 gives
        // 16px.
        float sizePx = ((Density) density).toPx(sizeDp);
        $composer.startReplaceableGroup(-3687241);
        Object value3 = $composer.rememberedValue();
        ListState state = this.listState;
        // The callbacks are captured only when the drag state is first created; on a recomposition
        // with different callbacks, the remembered state keeps the ones from the first
        // composition.
        if (value3 == empty) {
            Function2<Integer, Integer, Unit> function2 = this.$onSize;
            Function2<DragItem, DragItem, Unit> function22 = this.$onDrag;
            Function1<DragItem, Boolean> function1 = this.$predicate;
            value3 = new AnimatedDragState(state, function22, function1, function2);
            $composer.updateRememberedValue(value3);
        }
        $composer.endReplaceableGroup();
        AnimatedDragState animatedDragState2 = (AnimatedDragState) value3;
        $composer.startReplaceableGroup(-723524056);
        $composer.startReplaceableGroup(-3687241);
        Object value4 = $composer.rememberedValue();
        if (value4 == empty) {
            // The scope is wrapped in a holder and remembered in its own nested group, so offset
            // animations run in one scope that lasts as long as this composition.
            CompositionScopedCoroutineScopeCanceller canceller = ComposeEffectsKt.createJob($composer);
            ScopeHolder compositionScopedCoroutineScopeCanceller = new ScopeHolder(canceller);
            $composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller);
            value4 = compositionScopedCoroutineScopeCanceller;
        }
        $composer.endReplaceableGroup();
        CoroutineScope offsetScope = ((ScopeHolder) value4).coroutineScope;
        $composer.endReplaceableGroup();
        $composer.startReplaceableGroup(-3687241);
        Object value5 = $composer.rememberedValue();
        if (value5 == empty) {
            int i = 0 & 5;
            // The spring spec is remembered so the effect and the gesture handler both use the
            // same instance.
            value5 = AnimationSpecsKt.spring$default(0, 16, null, 5);
            $composer.updateRememberedValue(value5);
        }
        $composer.endReplaceableGroup();
        SpringSpec kspringSpec = (SpringSpec) value5;
        // The effect is keyed on the list state and restarts when it changes.
        ListState effectKey = this.listState;
        // The effect gets the spring spec, drag state, deferred value, pixel size and scope built
        // above.
        ComposeEffectsKt.launchedEffect(effectKey,
                new AnimatedDragEffect(kspringSpec, effectKey, animatedDragState2, job, sizePx, offsetScope, null), $composer);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        DragConfig config = this.$config;
        // Built on Modifier.Companion rather than the receiver, with Unit as the key; the gesture
        // handler shares the list state and spring spec with the effect.
        Modifier result = ComposedModifierKt.composed(companion, unit,
                new DragGestureHandler(state, kspringSpec, config, null));
        // Closes the outer group opened at the start of invoke.
        $composer.endReplaceableGroup();
        return result;
    }
}
