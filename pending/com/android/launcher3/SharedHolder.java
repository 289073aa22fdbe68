/*
 * Exposes one static IEffect holder, created with NullProvider.instance.
 */
package com.android.launcher3;

public final class SharedHolder {
    public static final Holder<IEffect> shared = RuntimeSupport.createHolder(NullProvider.instance);
}
