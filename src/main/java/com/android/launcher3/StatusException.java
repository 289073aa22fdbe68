/*
 * Wraps a Status in an ApiException subclass that has no extra state or behavior.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

/**
 * Exception for Status objects.
 */
public final class StatusException extends ApiException {

    public StatusException(Status status) {
        super(status);
    }
}
