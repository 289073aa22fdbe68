/*
 * Holds one static LazyValue built by LazyFactory from the ProviderLambda singleton.
 */
package com.android.launcher3;

public final class LazyHolder2 {
    public static final LazyValue value = LazyFactory.create(ProviderLambda.INSTANCE);
}
