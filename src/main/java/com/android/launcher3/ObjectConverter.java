/*
 * Converts a value to a saveable form using a matcher, and back.
 */
package com.android.launcher3;

public interface ObjectConverter<Original, Saveable> {
    Original restore(Saveable saveable);

    Saveable save(Matcher matcher, Original original);
}
