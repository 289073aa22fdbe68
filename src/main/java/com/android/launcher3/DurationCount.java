/*
 * Abstract AutoValue value type holding an int count and a long duration.
 */
package com.android.launcher3;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DurationCount {
    public abstract int getCount();

    public abstract long getDuration();
}
