/*
 * Contract for a consumer of query rows: each row as id, status and value, then a finish signal
 * and collected results.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.Status;

public interface RowResultHandler {
    void onItem(long id, RetryPolicy.Status status, String value);

    void onFinished();

    QueryResults getResults();
}
