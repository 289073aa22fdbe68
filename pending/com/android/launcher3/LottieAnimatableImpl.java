/*
 * Holds the playback state of a Lottie animation: playing flag, progress, iteration, iteration
 * count, clip, speed, composition and last frame time, each kept as a Compose snapshot state.
 * endProgress is derived from speed and clip, so it follows changes to either. snapTo and animate
 * each hand their work to a MutatorBlockCoroutine built with the same MutatorMutex. advanceFrame
 * is the per-frame step: it moves progress by the elapsed time, counts the iterations crossed, and
 * reports when the last one is done.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composition;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import androidx.compose.runtime.DerivedState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.airbnb.lottie.compose.LottieAnimatable;
import kotlin.ResultKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

public final class LottieAnimatableImpl implements LottieAnimatable {

    /**
     * Playback starts stopped at progress 0.
     */
    public final MutableStateHolder isPlaying = SnapshotStateKt.mutableStateOf(Boolean.FALSE);
    public final MutableStateHolder progress = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f));
    public final MutableStateHolder iteration;
    public final MutableStateHolder iterations;
    public final MutableStateHolder clipSpec;
    public final MutableStateHolder speed;
    public final MutableStateHolder composition;
    public final MutableStateHolder lastFrameNanos;
    public final DerivedState endProgress;
    public final MutatorMutex mutex;

    public LottieAnimatableImpl() {
        // Iteration counting starts at 1, and the iteration count also defaults to 1; speed 1
        // plays forward, and a null clip means the full 0 to 1 range.
        Integer numValueOf = 1;
        this.iteration = SnapshotStateKt.mutableStateOf(numValueOf);
        this.iterations = SnapshotStateKt.mutableStateOf(numValueOf);
        this.clipSpec = SnapshotStateKt.mutableStateOf(null);
        this.speed = SnapshotStateKt.mutableStateOf(Float.valueOf(1.0f));
        this.composition = SnapshotStateKt.mutableStateOf(null);
        // Long.MIN_VALUE marks that no frame has been seen yet; advanceFrame treats it as zero
        // elapsed time, so the first frame never jumps ahead.
        this.lastFrameNanos = SnapshotStateKt.mutableStateOf(Long.MIN_VALUE);
        final class EndProgressLambda extends Lambda implements Function0 {
            public EndProgressLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LottieAnimatableImpl lottieAnimatableImpl = LottieAnimatableImpl.this;
                Composition composition = lottieAnimatableImpl.getComposition();
                float f = 0.0f;
                if (composition != null) {
                    float fFloatValue = lottieAnimatableImpl.getSpeed();
                    ClipSpec clipSpec = lottieAnimatableImpl.getClipSpec();
                    // Example: with a clip of 0.2 to 0.8, speed -1 gives 0.2 and speed 1 gives
                    // 0.8; without a clip the result is 0 or 1, and with no composition it stays
                    // 0.
                    f = fFloatValue < 0.0f ? clipSpec == null ? 0.0f : clipSpec.getStart() : clipSpec == null ? 1.0f : clipSpec.getEnd();
                }
                return Float.valueOf(f);
            }
        }
        this.endProgress = SnapshotStateKt.derivedStateOf(new EndProgressLambda());
        // True only when the last iteration is reached and progress sits exactly at endProgress.
        final class AtEndLambda extends Lambda implements Function0 {
            public AtEndLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                LottieAnimatableImpl lottieAnimatableImpl = LottieAnimatableImpl.this;
                return Boolean.valueOf(lottieAnimatableImpl.getIteration() == ((Number) lottieAnimatableImpl.iterations.getValue()).intValue() && lottieAnimatableImpl.getProgress() == lottieAnimatableImpl.getEndProgress());
            }
        }
        SnapshotStateKt.derivedStateOf(new AtEndLambda());
        this.mutex = new MutatorMutex();
    }

    // Advances progress by the time since the last frame; returns false once all iterations are done.
    public static final boolean advanceFrame(LottieAnimatableImpl lottieAnimatableImpl, int i, long j) {
        boolean z;
        Composition composition = lottieAnimatableImpl.getComposition();
        // With no composition loaded there is nothing to advance, so it reports still running and
        // leaves all state untouched.
        if (composition == null) {
            return true;
        }
        LongStateHolder longStateHolder = lottieAnimatableImpl.lastFrameNanos;
        long jLongValue = ((Number) longStateHolder.getValue()).longValue() == Long.MIN_VALUE ? 0L : j - ((Number) longStateHolder.getValue()).longValue();
        // The timestamp is stored before any branch, so the next frame measures its elapsed time
        // from this one.
        longStateHolder.setValue(Long.valueOf(j));
        ClipSpec clipSpec = lottieAnimatableImpl.getClipSpec();
        float start = clipSpec == null ? 0.0f : clipSpec.getStart();
        ClipSpec clipSpec2 = lottieAnimatableImpl.getClipSpec();
        float end = clipSpec2 == null ? 1.0f : clipSpec2.getEnd();
        // Elapsed nanoseconds are divided by 1,000,000 and then by the composition's duration, and
        // the result is scaled by speed; a negative speed makes the step negative.
        float fDuration = (jLongValue / 1000000) / composition.getDuration();
        float fFloatValue = lottieAnimatableImpl.getSpeed() * fDuration;
        // fLerp is how far the new progress would pass the end it is heading toward; a negative
        // value means it stays inside the clip.
        float fLerp = lottieAnimatableImpl.getSpeed() < 0.0f ? start - (lottieAnimatableImpl.getProgress() + fFloatValue) : (lottieAnimatableImpl.getProgress() + fFloatValue) - end;
        if (fLerp >= 0.0f) {
            // Example, going forward with a clip of 0 to 1, progress 0.9 and step 0.3: fLerp is
            // 0.2, so i2 is 1. If iteration + 1 exceeds the limit i, progress is pinned at
            // endProgress on iteration i and false is returned; otherwise the iteration count goes
            // up and progress becomes 0.2.
            int i2 = ((int) (fLerp / (end - start))) + 1;
            if (lottieAnimatableImpl.getIteration() + i2 > i) {
                lottieAnimatableImpl.setProgress(lottieAnimatableImpl.getEndProgress());
                lottieAnimatableImpl.setIteration(i);
                z = false;
            } else {
                lottieAnimatableImpl.setIteration(lottieAnimatableImpl.getIteration() + i2);
                // Whole clip lengths already passed are subtracted, leaving the remainder inside
                // the current iteration; reverse playback counts that remainder back from the end.
                float f = fLerp - ((i2 - 1) * (end - start));
                lottieAnimatableImpl.setProgress(lottieAnimatableImpl.getSpeed() < 0.0f ? end - f : start + f);
                z = true;
            }
        } else {
            // Clamping before adding the step pulls progress back inside the clip if it was set
            // outside it, for example by snapTo or by a new clip.
            lottieAnimatableImpl.setProgress(CoroutineStarter.coerceIn(lottieAnimatableImpl.getProgress(), start, end) + fFloatValue);
            z = true;
        }
        return z;
    }

    public static final void setIsPlaying(LottieAnimatableImpl lottieAnimatableImpl, boolean z) {
        lottieAnimatableImpl.isPlaying.setValue(Boolean.valueOf(z));
    }

    /**
     * Sets composition, progress and iteration together and stops playback; passing true for
     * resetLastFrameNanos makes the next advanceFrame see zero elapsed time.
     */
    @Override
    public final Object snapTo(final Composition composition, final float progress, final int iteration, final boolean resetLastFrameNanos, Continuation<? super Unit> continuation) {
        @DebugMetadata(c = "com.airbnb.lottie.compose.LottieAnimatableImpl$snapTo$2", f = "LottieAnimatable.kt", l = {}, m = "invokeSuspend")
        final class SnapToBlock extends SuspendLambda implements Function1 {
            public SnapToBlock(Continuation<? super SnapToBlock> blockContinuation) {
                super(1, (Continuation) blockContinuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> blockContinuation) {
                return (Continuation<Unit>) (Continuation) new SnapToBlock((Continuation) blockContinuation);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((SnapToBlock) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                LottieAnimatableImpl lottieAnimatableImpl = LottieAnimatableImpl.this;
                lottieAnimatableImpl.composition.setValue(composition);
                lottieAnimatableImpl.setProgress(progress);
                lottieAnimatableImpl.setIteration(iteration);
                LottieAnimatableImpl.setIsPlaying(lottieAnimatableImpl, false);
                if (resetLastFrameNanos) {
                    lottieAnimatableImpl.lastFrameNanos.setValue(Long.MIN_VALUE);
                }
                return Unit.INSTANCE;
            }
        }
        Object objWithContext = CoroutineStarter.withContext(new MutatorBlockCoroutine(UserInputMode.Default, this.mutex, new SnapToBlock(null), null), continuation);
        // The suspension marker is passed through when the block suspended; otherwise the call
        // completes with Unit.
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    public final float getEndProgress() {
        return ((Number) this.endProgress.getValue()).floatValue();
    }

    @Override
    public final Composition getComposition() {
        return (Composition) this.composition.getValue();
    }

    @Override
    public final float getProgress() {
        return ((Number) this.progress.getValue()).floatValue();
    }

    public final void setIteration(int i) {
        this.iteration.setValue(Integer.valueOf(i));
    }

    /**
     * All playback parameters go to a LottieAnimateCoroutine, which is run through the same mutex
     * as snapTo.
     */
    @Override
    public final Object animate(Composition composition, int i, int i2, float f, ClipSpec clipSpec, float f2, boolean z, CancellationBehavior cancellationBehavior, Continuation continuation) {
        Object objWithContext = CoroutineStarter.withContext(new MutatorBlockCoroutine(UserInputMode.Default, this.mutex, new LottieAnimateCoroutine(this, i, i2, f, clipSpec, composition, f2, z, cancellationBehavior, null), null), continuation);
        return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
    }

    @Override
    public final int getIteration() {
        return ((Number) this.iteration.getValue()).intValue();
    }

    /**
     * The animatable's value is its current progress.
     */
    @Override
    public final Object getValue() {
        return Float.valueOf(getProgress());
    }

    @Override
    public final ClipSpec getClipSpec() {
        return (ClipSpec) this.clipSpec.getValue();
    }

    public final void setProgress(float f) {
        this.progress.setValue(Float.valueOf(f));
    }

    @Override
    public final float getSpeed() {
        return ((Number) this.speed.getValue()).floatValue();
    }
}
