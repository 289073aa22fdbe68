package com.android.launcher3;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE;

    static {
        // Reading the field makes SharedConstants initialize before the instance is created.
        int value = SharedConstants.DEFAULT_VALUE;
        // Created once during class initialization, which the JVM serializes across threads.
        INSTANCE = new InstanceHolder();
    }
}
