/*
 * Holds the state of one animation in progress: a target value, a duration, start and last-frame
 * timestamps, a velocity vector, and two observable states for the current value and for whether
 * it is running. finish flips the running state to false and then invokes the completion callback.
 * getValue converts the velocity vector back to a value through the converter.
 */
package com.android.launcher3;

public final class RunningAnimation<T, V extends MotionVector> {
    public final ValueConverter<T, V> converter;
    public final T value;
    public final long durationNanos;
    public final NoArgFunction<VoidResult> onFinished;
    public final MutableStateHolder valueState;
    public V velocityVector;
    public long startTimeNanos;
    public long lastFrameTimeNanos;
    public final MutableStateHolder runningState;

    public final T getValue() {
        // Reads from velocityVector through the converter, whereas getCurrentValue reads
        // valueState.
        return this.converter.getConvertFromVector().invoke(this.velocityVector);
    }

    public final void finish() {
        // Running is cleared before the callback runs, so the callback already sees isRunning() as
        // false.
        this.runningState.setValue(false);
        this.onFinished.invoke();
    }

    public final boolean isRunning() {
        return (Boolean) this.runningState.getValue();
    }

    public final T getCurrentValue() {
        return (T) this.valueState.getValue();
    }

    public RunningAnimation(Object initialValue, ValueConverter typeConverter,
                            MotionVector initialVelocityVector, long startTimeNanos,
                            Object targetValue, long durationNanos, NoArgFunction onFinished) {
        KotlinIntrinsics.checkNotNullParameter(typeConverter, "typeConverter");
        KotlinIntrinsics.checkNotNullParameter(initialVelocityVector, "initialVelocityVector");
        this.converter = typeConverter;
        this.value = (T) targetValue;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        this.valueState = StaticHelpers.mutableStateOf(initialValue);
        this.velocityVector = (V) VectorUtils.copy(initialVelocityVector);
        this.startTimeNanos = startTimeNanos;
        // Long.MIN_VALUE, the smallest long, is the initial value before any frame time is stored.
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.runningState = StaticHelpers.mutableStateOf(true);
    }
}
