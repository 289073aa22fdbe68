/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package com.android.launcher3;

import java.util.Random;

public final class PerThreadRandom extends ThreadLocal<Object> {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new Random();
    }
}
