/*
 * Holds a single private boolean flag, false by default.
 */
package com.android.launcher3;

public class OverrideFlags {
    private boolean override;
}
