/*
 * Looks up ScheduledThreadPoolExecutor's setRemoveOnCancelPolicy(boolean) once, at class load, so
 * it can be called by reflection. The field stays null if the lookup throws.
 */
package com.android.launcher3;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RemoveOnCancelReflection {
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method m = null;
        try {
            m = ScheduledThreadPoolExecutor.class.getMethod(
                    "setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable t) {
            // Not available; the method stays null.
        }
        setRemoveOnCancelPolicyMethod = m;
    }
}
