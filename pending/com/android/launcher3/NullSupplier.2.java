/*
 * A zero-argument function with one shared, stateless INSTANCE that always returns null.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSupplier extends Lambda implements Function0 {

	public static final NullSupplier INSTANCE;

	public NullSupplier() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return null;
	}

	static {
		INSTANCE = new NullSupplier();
	}
}
