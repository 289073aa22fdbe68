/*
 * Contract for an animation that reports a value at a given time and a duration in nanoseconds,
 * and suspends in animateTo or awaitFinish until an AnimationResult is produced.
 */
package com.android.launcher3;

import kotlin.coroutines.Continuation;

public interface DecayAnimation {

    long getValueAtTime(int timestamp, long animValue, long positionOnScreen);

    long getDurationNanos(long startValue, int targetValue);

    Object animateTo(long value, long velocity, Continuation<? super AnimationResult> completion);

    Object awaitFinish(long durationNanos, Continuation<? super AnimationResult> onAwaitDuration);}
