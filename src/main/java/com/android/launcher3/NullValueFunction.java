/*
 * A zero-argument function whose invoke always returns null, shared through INSTANCE.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullValueFunction extends Lambda implements Function0 {
	public static final NullValueFunction INSTANCE = new NullValueFunction();

	public NullValueFunction() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return null;
	}
}
