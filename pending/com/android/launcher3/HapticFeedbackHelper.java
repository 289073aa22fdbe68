/*
 * Turns action ids into haptic feedback on the wrapped view.
 */
package com.android.launcher3;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class HapticFeedbackHelper implements FeedbackPerformer {
    public final View view;

    public HapticFeedbackHelper(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public final void performFeedback(int oemActionId) {
        // Only ids 0 and 9 cause feedback, and each is passed unchanged to performHapticFeedback.
        // Any other id, for example 5, does nothing.
        if (oemActionId == 0) {
            this.view.performHapticFeedback(0);
        } else if (oemActionId != 9) {
        } else {
            this.view.performHapticFeedback(9);
        }
    }
}
