/*
 * Declares one generic operation that asks for a PendingResult for a key, produced with a Fetcher.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.PendingResult;

public interface AsyncRequester {
  <T> PendingResult<T> request(RequestKey key, Fetcher<T> fetcher);
}
