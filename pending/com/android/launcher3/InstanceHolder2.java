/*
 * Keeps one process-wide instance, created when the nested Instance class is first used, which
 * owns a single new ObjectMap.
 */
package com.android.launcher3;

public final class InstanceHolder2 {
    public static final class Instance {
        public static final InstanceHolder2 INSTANCE;

        static {
            INSTANCE = new InstanceHolder2();
        }
    }

    public final ObjectMap objectMap;

    public InstanceHolder2() {
        this.objectMap = new ObjectMap();
    }
}
