/*
 * Holds five float values, one for each visual state, and resolves the current one inside
 * composition as an animated State. resolveColor first remembers a list of interactions and
 * launches an effect that fills it from the interaction source. It then picks a target value from
 * the enabled flag and the latest interaction. Finally it drives a remembered animatable toward
 * that target and returns the animatable's state. equals and hashCode compare and combine all five
 * values.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.State;
import androidx.room.TypeConverters;

public final class StateColors {

    public final float defaultValue;
    public final float pressedValue;
    public final float endSideValue;
    public final float noOpValue;
    public final float disabledValue;

    public StateColors(float defaultValue, float pressedValue, float endSideValue, float noOpValue,
            float disabledValue) {

        this.defaultValue = defaultValue;
        this.pressedValue = pressedValue;
        this.endSideValue = endSideValue;
        this.noOpValue = noOpValue;
        this.disabledValue = disabledValue;
    }

    public final State resolveColor(boolean enabled, InteractionSource2 interactionSource, Composer composer,
            int changedFlags) {

        // Every startReplaceableGroup in this method is paired with an endReplaceableGroup before
        // returning; an unmatched call would corrupt the composer's group structure.
        composer.startReplaceableGroup(-1312510462);
        ComposableSingletons.Holder singletons = ComposableSingletons.INSTANCE;
        composer.startReplaceableGroup(-492369756);

        Object remembered = composer.rememberedValue();
        Composer.Empty.Marker empty = Composer.Empty.INSTANCE;

        // Composer.Empty marks a slot where nothing has been remembered yet, so the interaction
        // list is created on first composition and reused by later recompositions.
        if (remembered == empty) {

            remembered = new StateHolder2<>();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();

        StateHolder2 interactions = (StateHolder2) remembered;

        composer.startReplaceableGroup(511388516);
        // The non-short-circuit | makes both changed calls run every time, so each input is
        // checked even when the first already reports a change.
        boolean inputsChanged = composer.changed(interactionSource) | composer.changed(interactions);
        Object block = composer.rememberedValue();

        // The collecting block is rebuilt when either input changed, so the effect follows a newly
        // supplied interaction source.
        if (inputsChanged || block == empty) {
            block = new InteractionEffect(interactionSource, interactions, null);
            composer.updateRememberedValue(block);
        }

        composer.endReplaceableGroup();
        // Keyed on interactionSource, so the collector restarts only when the source object
        // changes.
        ComposeEffectsKt.LaunchedEffect(interactionSource, (Function2) block, composer);
        // The most recent interaction decides the target; with no interactions this is null and
        // the default value is used.
        Side side = (Side) ListUtils.lastOrNull(interactions);

        float targetValue;

        // Disabled outranks every interaction. For example, enabled false while a press is
        // recorded still yields disabledValue.
        if (!enabled) {
            targetValue = this.disabledValue;

        } else if (side instanceof PressInteraction) {

            targetValue = this.pressedValue;

        } else if (side instanceof NoOpListener) {

            targetValue = this.noOpValue;

        } else if (side instanceof EndSide) {

            targetValue = this.endSideValue;

        } else {

            targetValue = this.defaultValue;
        }
        composer.startReplaceableGroup(-492369756);

        Object animationValue = composer.rememberedValue();

        // Created once and seeded with the first target, so the first composition shows that value
        // without animating toward it.
        if (animationValue == empty) {
            AnimatableState created = new AnimatableState<>(new FloatPointValue(targetValue),
                    TypeConverters.FLOAT_POINT_VALUE);
            composer.updateRememberedValue(created);
            animationValue = created;
        }

        composer.endReplaceableGroup();
        AnimatableState animatableState = (AnimatableState) animationValue;

        Function2 animation;
        FloatPointValue key;

        // Each branch opens its own group key, so switching between enabled and disabled puts the
        // effects in different groups instead of reusing one slot.
        if (!enabled) {
            composer.startReplaceableGroup(-719929912);
            key = new FloatPointValue(targetValue);
            animation = new ResetColorAnimation(animatableState, targetValue, null);

        } else {
            composer.startReplaceableGroup(-719929769);
            key = new FloatPointValue(targetValue);
            animation = new AnimateColorChange(animatableState, this, targetValue, side, null);
        }

        // Keyed on the target value, so the effect restarts only when the target changes. The
        // disabled branch runs the reset effect, and the enabled branch animates with the
        // triggering interaction.
        ComposeEffectsKt.LaunchedEffect(key, animation, composer);
        composer.endReplaceableGroup();
        State state = animatableState.state;
        composer.endReplaceableGroup();

        return state;
    }

    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof StateColors)) {
            StateColors colors = (StateColors) obj;

            // Fields are compared pairwise through valueEquals, in the same order as the
            // constructor.
            return FloatPointValue.valueEquals(this.defaultValue, colors.defaultValue)
                    && FloatPointValue.valueEquals(this.pressedValue, colors.pressedValue)
                    && FloatPointValue.valueEquals(this.endSideValue, colors.endSideValue)
                    && FloatPointValue.valueEquals(this.noOpValue, colors.noOpValue)
                    && FloatPointValue.valueEquals(this.disabledValue, colors.disabledValue);

        }

        return false;
    }

    public final int hashCode() {
        // Folds the fields with factor 31, starting from defaultValue and then pressed, endSide
        // and noOp, and finally adds the raw bits of disabledValue.
        return Float.floatToIntBits(this.disabledValue) + Interpolation.combineHash(this.noOpValue,
                Interpolation.combineHash(this.endSideValue, Interpolation.combineHash(
                        this.pressedValue, Float.floatToIntBits(this.defaultValue) * 31, 31), 31), 31);
    }
}
