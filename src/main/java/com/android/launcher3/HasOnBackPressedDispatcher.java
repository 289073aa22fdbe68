/*
 * Lets a lifecycle owner expose the dispatcher that back-press callbacks register with.
 */
package com.android.launcher3;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface HasOnBackPressedDispatcher extends LifecycleOwner {
    /**
     * Returns the OnBackPressedDispatcher.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
