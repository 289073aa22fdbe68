/*
 * Reports whether ProbeTarget can be used. It reads one of its static fields and returns true if
 * the read works, or false if the read throws anything at all.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassPresenceProbe extends Lambda implements Function0 {
    public static final ClassPresenceProbe INSTANCE = new ClassPresenceProbe();

    public ClassPresenceProbe() {
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        try {
            // Reading the field fails when the class is not available
            int probeValue = ProbeTarget.probeValue;
            z = true;
            return z;
        } catch (Throwable unused) {
            return z;
        }
    }
}
