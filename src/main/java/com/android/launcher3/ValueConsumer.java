package com.android.launcher3;

/**
 * Interface definition for a callback to be invoked with a value.
 *
 * @param <T> value type of consumer
 */
public interface ValueConsumer<T> {
    /**
     * Called once for each value delivered by the producer.
     */
    void accept(T value);
}
