/*
 * A Compose modifier element that is handed an Outcome through onResult.
 */
package com.android.launcher3;

import androidx.compose.ui.Modifier;

public interface ResultListener extends Modifier.Element {
    void onResult(Outcome outcome);
}
