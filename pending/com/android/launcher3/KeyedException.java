/*
 * Passes its key and message unchanged to KeyedBaseException.
 */
package com.android.launcher3;

public final class KeyedException extends KeyedBaseException {
    public KeyedException(String key, String message) {
        super(key, message);
    }
}
