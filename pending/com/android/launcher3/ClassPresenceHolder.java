/*
 * Wraps the class-presence probe below in a single static lazy value shared by all callers.
 */
package com.android.launcher3;

public final class ClassPresenceHolder {
    public static final LazyValue classPresent$delegate = FloatPreferenceAccessor.unsafeLazy(ClassPresenceProbe.INSTANCE);
}
