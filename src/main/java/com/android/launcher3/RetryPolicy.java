/*
 * Holds fixed retry settings: cache, disk and network all allowed, four retries and a backoff
 * factor of two.
 */
package com.android.launcher3;

public final class RetryPolicy {
	public final boolean allowCache;
	public final boolean allowDisk;
	public final boolean allowNetwork;
	public final int backoffFactor;
	public final int retryCount;

	public RetryPolicy() {
		this.allowCache = true;
		this.allowNetwork = true;
		this.allowDisk = true;
		this.retryCount = 4;
		this.backoffFactor = 2;
	}
}
