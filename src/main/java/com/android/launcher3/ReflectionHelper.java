/*
 * Holds a private invoke helper and a private constructor that both throw IllegalStateException
 * unconditionally, so neither returns a value or produces an instance.
 */
package com.android.launcher3;

public final class ReflectionHelper {
    private static Object invoke(Object... args) {
        throw new IllegalStateException("Failed to invoke the method");
    }

    private ReflectionHelper(Object... args) {
        throw new IllegalStateException("Failed to new a instance");
    }
}
