package com.android.launcher3;

/**
 * The host that a SystemBarController in mode 0 wraps.
 */
public interface ControllerHost {
}
