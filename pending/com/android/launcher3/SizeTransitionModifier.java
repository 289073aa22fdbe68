/*
 * Composed modifier that adds a size-animating modifier only while a visibility transition is
 * running and the enter or exit state has a value. Each composition it keeps an activity flag
 * keyed on the transition and picks an outline from the side that is animating. It also creates
 * two transition animations, one with a float converter and one with an int-offset converter.
 * These, the enter and exit states and the animated outline are packed into a
 * SizeTransitionLambda, remembered per transition and chained after the incoming modifier. While
 * inactive, the incoming modifier is returned unchanged.
 */
package com.android.launcher3;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Deferred;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Animation;

public final class SizeTransitionModifier extends Lambda implements Function3 {
    public final Transition<TransitionState> transition;
    public final IconListState<AnimatedState> enterState;
    public final IconListState<AnimatedState> exitState;
    public final String label;

    public SizeTransitionModifier(Transition transition, Deferred enter, Deferred exit) {
        super(3);
        this.transition = transition;
        this.enterState = (IconListState<AnimatedState>) enter;
        this.exitState = (IconListState<AnimatedState>) exit;
        // Prefix for the remembered animation labels; for example, the float animation is labelled
        // "Built-in shrink/expand".
        label = "Built-in";
    }

    @Override
    public final Object invoke(Object modifierIn, Object composerIn, Object flagsIn) {
        Modifier result = (Modifier) modifierIn;
        Composer composer = (Composer) composerIn;
        ComposedModifierKt.composed((Number) flagsIn, result, "$this$composed", composer, -140634085);
        ComposableSingletonsLambda singletons = ComposableSingletons.INSTANCE;

        // Remembers a mutable flag keyed on the transition, so a new transition object or a first
        // composition resets it to false.
        composer.startReplaceableGroup(1157296644);
        Transition currentTransition = transition;
        boolean changedTransition = composer.changed(currentTransition);
        Object rememberedValue = composer.rememberedValue();
        ComposerEmpty emptySlot = Composer.Companion.Empty;
        if (changedTransition || rememberedValue == emptySlot) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        MutableState isActive = (MutableState) rememberedValue;

        // The flag drops to false once the transition has settled and is not being seeked. It
        // rises to true only while a run is under way and at least one side has a value; otherwise
        // it keeps its previous value.
        if (currentTransition.getCurrentState() == currentTransition.getTargetState() && !currentTransition.isSeeking()) {
            isActive.setValue(Boolean.FALSE);
        } else if (enterState.getValue() != null || exitState.getValue() != null) {
            isActive.setValue(Boolean.TRUE);
        }

        // When inactive, everything below is skipped and result stays the incoming modifier.
        if ((Boolean) isActive.getValue()) {
            IconListState<AnimatedState> enter = enterState;
            IconListState<AnimatedState> exit = exitState;
            // Prefer the outline of the side that is animating, falling back to the other one
            Outline outline;
            // Only a PreEnter-to-Visible segment reads the enter side first; every other segment,
            // exits included, reads the exit side first.
            if (currentTransition.getSegment().isTransitionBetween(TransitionState.PreEnter, TransitionState.Visible)) {
                AnimatedState enterChange = enter.getValue();
                if (enterChange == null || (outline = enterChange.outline) == null) {
                    AnimatedState exitChange = exit.getValue();
                    outline = exitChange == null ? null : exitChange.outline;
                }
            } else {
                AnimatedState exitChange = exit.getValue();
                if (exitChange == null || (outline = exitChange.outline) == null) {
                    AnimatedState enterChange = enter.getValue();
                    outline = enterChange == null ? null : enterChange.outline;
                }
            }
            // The chosen outline, which may be null, is turned into state that the size lambda
            // reads later.
            Deferred outlineState = SnapshotStateKt.rememberAnimation(outline, composer);

            TwoWayConverter2 floatConverter = VectorConverters.FloatConverter;
            // Built only when this slot is empty, so later compositions reuse the stored string.
            composer.startReplaceableGroup(-492369756);
            Object labelSlot = composer.rememberedValue();
            String labelPrefix = label;
            if (labelSlot == emptySlot) {
                labelSlot = labelPrefix + " shrink/expand";
                composer.updateRememberedValue(labelSlot);
            }
            composer.endReplaceableGroup();
            Transition.Animation sizeAnimation = TransitionAnimatorKt.createTransitionAnimation(currentTransition, floatConverter, (String) labelSlot, composer, 0);

            composer.updateCachedBoolean(-1553214439, currentTransition.getCurrentState() == currentTransition.getTargetState());

            int i = FrameTime.DurationMillis;

            TwoWayConverter2 intOffsetConverter = VectorConverters.IntOffsetConverter;
            composer.startReplaceableGroup(-492369756);
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == emptySlot) {
                offsetSlot = labelPrefix + " InterruptionHandlingOffset";
                composer.updateRememberedValue(offsetSlot);
            }
            composer.endReplaceableGroup();
            Transition.Animation offsetAnimation = TransitionAnimatorKt.createTransitionAnimation(currentTransition, intOffsetConverter, (String) offsetSlot, composer, 0);

            composer.skipToGroupEnd();

            SizeTransitionLambda sizeLambda;
            IconListState enterLocal = enterState;
            IconListState exitLocal = exitState;
            // Rebuilt only when the transition object changes. The animations, states and outline
            // state are captured at creation, so ones made in later compositions under the same
            // transition do not replace them.
            composer.startReplaceableGroup(1157296644);
            boolean changedParts = composer.changed(currentTransition);
            Object existing = composer.rememberedValue();
            if (changedParts || existing == emptySlot) {
                existing = new SizeTransitionLambda(sizeAnimation, offsetAnimation, enterLocal, exitLocal, outlineState);
                composer.updateRememberedValue(existing);
            }
            composer.endReplaceableGroup();
            sizeLambda = (SizeTransitionLambda) existing;

            // Cleared whenever the transition settles. During a run it is filled once from the
            // animated outline, or from Outline.Companion.Default when that is null, and then kept
            // until the run ends.
            if (currentTransition.getCurrentState() == currentTransition.getTargetState()) {
                sizeLambda.outline = null;
            } else if (sizeLambda.outline == null) {
                Outline outlineValue = (Outline) outlineState.getValue();
                sizeLambda.outline = outlineValue == null ? Outline.Companion.Default : outlineValue;
            }

            // nonEmptyExit ends up true if either side holds a value that is not empty; the exit
            // side is read only when enter is null or empty.
            AnimatedState enterValue = enterState.getValue();
            boolean nonEmptyEnter = enterValue != null && !enterValue.isEmpty;
            boolean nonEmptyExit = nonEmptyEnter;
            if (!nonEmptyEnter) {
                AnimatedState exitValue = exitState.getValue();
                nonEmptyExit = exitValue != null && !exitValue.isEmpty;
            }

            Modifier defaultModifier = Modifier.Companion.Default;
            // With a non-empty side, the default modifier is used as is; when both sides are null
            // or empty, it first goes through FloatMath.fallback. In both cases the size lambda is
            // chained last.
            result = result.then(nonEmptyExit ? defaultModifier : FloatMath.fallback(defaultModifier)).then(sizeLambda);
        }

        composer.endReplaceableGroup();
        return result;
    }
}
