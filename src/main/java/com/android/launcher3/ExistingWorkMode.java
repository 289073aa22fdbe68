/*
 * Enumerates four modes, REPLACE, KEEP, APPEND and APPEND_OR_REPLACE, with no fields or behaviour.
 */
package com.android.launcher3;

public enum ExistingWorkMode {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    private ExistingWorkMode() {
    }
}
