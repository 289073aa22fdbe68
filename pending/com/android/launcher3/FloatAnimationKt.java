/*
 * Compose helpers that animate a value toward a target and return a State holding the current
 * animated value. animateFloatAsState and floatSpecOf fill in defaults and delegate to
 * animateValue. animateValue remembers an animation state, a spec and an animatable holder in the
 * composition, then starts a launched effect that drives the animation. Every replaceable group
 * opened on the composer is closed before returning, so slot positions line up across
 * recompositions.
 */
package com.android.launcher3;

import java.util.Map;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.Deferred;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class FloatAnimationKt {
    /**
     * Default spring built once in the static initializer; animateFloatAsState compares against
     * this exact instance to detect that no spec was supplied.
     */
    public static final AnimationSpec2<Float> floatSpec;

    static {
        floatSpec = AnimationSpecs.spring$default(0.0f, null, 7);
        Map map = Clock.instances;
        AnimationSpecs.spring$default(0.0f, new AnimationVector1D(0.1f), 3);
        int i = PackedSize.UNSPECIFIED_INT;
        SnapshotStateKt.offset(0.5f, 0.5f);
        int i1 = PackedSize.UNSPECIFIED_INT;
        int i2 = Vec2.ZERO;
        FloatMath.of(0.5f, 0.5f);
        int i3 = Vec2.ZERO;
        int i4 = FrameTime.UNSPECIFIED;
        Clock.reset();
        int i5 = FrameTime.UNSPECIFIED;
    }
    
    /**
     * The returned State belongs to an animation state created once per call site; later targets
     * reach it only through the side effect and launched effect set up below.
     */
    public static final State animateValue(Object obj, Converter2 typeConverter, PropertyProvider propertyProvider, Float f, String str, Function1 function1, Composer composer, int i, int i2) {
        KotlinIntrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        composer.startReplaceableGroup(-1994373980);
        Composer.Companion.Sentinel empty = Composer.Companion.Empty;
        // Bits in i2 mark omitted arguments: 4 swaps in a remembered default spring, 8 clears the
        // threshold, 16 sets the label to "ValueAnimation" and 32 clears the listener.
        if ((i2 & 4) != 0) {
            composer.startReplaceableGroup(-492369756);
            Object rememberedSpec = composer.rememberedValue();
            if (rememberedSpec == empty) {
                rememberedSpec = AnimationSpecs.spring$default(0.0f, null, 7);
                composer.updateRememberedValue(rememberedSpec);
            }
            composer.endReplaceableGroup();
            propertyProvider = (PropertyProvider) rememberedSpec;
        }
        // floatSpecOf passes 24 = 8 | 16, so the threshold becomes null and the label
        // "ValueAnimation", while its given spec and null listener are kept.
        Float f2 = (i2 & 8) != 0 ? null : f;
        String str3 = (i2 & 16) != 0 ? "ValueAnimation" : str;
        Function1 function12 = (i2 & 32) != 0 ? null : function1;
        ComposableSingletons.Holder holder = ComposableSingletons.INSTANCE;
        composer.startReplaceableGroup(-492369756);
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = new ValueAnimationState<>(obj, typeConverter, f2, str3);
            composer.updateRememberedValue(rememberedState);
        }
        composer.endReplaceableGroup();
        ValueAnimationState valueAnimationState = (ValueAnimationState) rememberedState;
        // Updated-state wrappers let the running effect read the latest listener and spec without
        // being restarted.
        Deferred rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(function12, composer);
        // The rebuild keeps damping and stiffness; specs that are not AnimationSpec2, or calls
        // without a threshold, pass through as given.
        if (f2 != null && propertyProvider instanceof AnimationSpec2) {
            AnimationSpec2 spring = (AnimationSpec2) propertyProvider;
            // Rebuild the spec when its threshold differs from the requested one
            if (!KotlinIntrinsics.areEqual(spring.visibilityThreshold, f2)) {
                propertyProvider = new AnimationSpec2<>(spring.dampingRatio, spring.stiffness, f2);
            }
        }
        Deferred rememberUpdatedState2 = SnapshotStateKt.rememberUpdatedState(propertyProvider, composer);
        composer.startReplaceableGroup(-492369756);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = AnimationSpecs.holder$default(-1, null, 6);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceableGroup();
        AnimatableHolder animatableHolder = (AnimatableHolder) rememberedValue2;
        // SideEffect hands the current target to the holder after every composition; the effect is
        // keyed by the remembered holder, so it starts once and keeps running.
        ComposeEffectsKt.SideEffect(new TargetUpdate(animatableHolder, obj), composer);
        ValueAnimationEffect valueAnimationEffect = new ValueAnimationEffect(animatableHolder, valueAnimationState, rememberUpdatedState2, rememberUpdatedState, null);
        ComposeEffectsKt.LaunchedEffect(animatableHolder, valueAnimationEffect, composer);
        State state = valueAnimationState.state;
        composer.endReplaceableGroup();
        return state;
    }

    public static final State floatSpecOf(float f, AnimationSpec animationSpec, Composer composer, int i) {
        composer.startReplaceableGroup(704104481);
        ComposableSingletons.Holder holder = ComposableSingletons.INSTANCE;
        // Caller flag bits are moved to animateValue's parameter positions: bits 1 to 3 stay, bits
        // 4 to 6 shift up three and bits 7 to 9 shift up nine, so i = 0x10 becomes 0x80.
        State state = animateValue(new AnimationVector1D(f), FloatConverter.floatToVector, animationSpec, null, null, null, composer, i & 0xe | i << 3 & 0x380 | i << 9 & 0x70000, 24);
        composer.endReplaceableGroup();
        return state;
    }

    public static final State animateFloatAsState(float targetValue, AnimationSpec animationSpec, Function1 function1, Composer composer, int i) {

        composer.startReplaceableGroup(668842840);
        AnimationSpec2<Float> defaultSpec = floatSpec;
        PropertyProvider resolvedSpec;
        // Bits in i stand for omitted arguments: 2 picks floatSpec, 4 gives threshold 0.01 instead
        // of 0, 8 sets label "FloatAnimation", 16 drops the listener. For i = 6 the default spec
        // and 0.01 are used, the label stays null and function1 is kept.
        if ((i & 2) != 0) {
            resolvedSpec = defaultSpec;
        } else {
            resolvedSpec = animationSpec;
        }
        float threshold;
        if ((i & 4) != 0) {
            threshold = 0.01f;
        } else {
            threshold = 0.0f;
        }
        Function1 listener = null;
        String label = (i & 8) != 0 ? "FloatAnimation" : null;
        if ((i & 16) == 0) {
            listener = function1;
        }
        ComposableSingletons.Holder holder = ComposableSingletons.INSTANCE;
        composer.startReplaceableGroup(841393615);
        // With the default spec, composer.changed on the threshold rebuilds the spring whenever
        // the threshold differs from the last composition.
        if (resolvedSpec == defaultSpec) {
            Float boxedThreshold = threshold;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(boxedThreshold);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = AnimationSpecs.spring$default(0.0f, threshold, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            resolvedSpec = (PropertyProvider) rememberedValue;
        }
        composer.endReplaceableGroup();
        // Flag word 0 means animateValue applies none of its own defaults, so a null label is
        // forwarded as is.
        State state = animateValue(targetValue, FloatConverter.vectorToFloat, resolvedSpec, threshold, label, listener, composer, 0, 0);
        composer.endReplaceableGroup();
        return state;
    }
}
