/*
 * Declares a listener type whose single callback receives one long value on retry.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;

public interface RetryListener extends Modifier.Listener {
    void onRetry(long value);
}
