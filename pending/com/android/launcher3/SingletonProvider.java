/*
 * Supplier whose get returns SharedValues.SHARED; InstanceHolder keeps one shared provider so
 * callers need not allocate new ones.
 */
package com.android.launcher3;

/**
 * Supplies a shared instance.
 */
public final class SingletonProvider implements ObjectSupplier {

    @Override
    public final Object get() {
        return SharedValues.SHARED;
    }

    public static final class InstanceHolder {
        public static final SingletonProvider INSTANCE = new SingletonProvider();
    }
}
