/*
 * A mutable, serializable holder for a single long, which prints as that number.
 */
package com.android.launcher3;

import java.io.Serializable;

public final class LongBox implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
