/*
 * Mutable holder for two boolean flags, both set by the constructor.
 */
package com.android.launcher3;

public final class BooleanPair {

	public boolean flagOne;
	public boolean flagTwo;

	public BooleanPair(boolean first, boolean second) {
		this.flagOne = first;
		this.flagTwo = second;
	}
}
