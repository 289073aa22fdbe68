package com.android.launcher3;

import javax.annotation.Nullable;
import com.google.android.gms.common.api.Status;

/**
 * Holds a status together with an optional value; its text form is the status.
 *
 * @param <T> type of the value
 */
public final class Box<T> {
    public final Status status;

    @Nullable public final T value;

    /**
     * The value is cast unchecked to T; a wrong type fails only where it is later read.
     */
    public Box(Status status, @Nullable Object value) {
        this.status = status;
        this.value = (T) value;
    }

    @Override
    public final String toString() {
        // Only the status is shown; the value never appears in the text form.
        return status.toString();
    }
}
