package com.android.launcher3;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adds the top inset to the view's top padding and, unless the given height is negative,
 * to the view's height as well.
 */
public final class InsetsPaddingListener implements ViewAction {
    public final int height;
    public final View view;
    public final int paddingTop;

    public InsetsPaddingListener(int height, View view, int paddingTop) {
        this.height = height;
        this.view = view;
        this.paddingTop = paddingTop;
    }

    @Override
    public final WindowInsetsCompat apply(View view, WindowInsetsCompat windowInsetsCompat) {
        // A negative height means only the padding changes; zero or more sets the layout height to
        // that base plus the top inset, e.g. base 56 and inset 24 give 80.
        int top = windowInsetsCompat.getInsets(7).top;
        View target = this.view;
        int baseHeight = this.height;
        if (baseHeight >= 0) {
            target.getLayoutParams().height = baseHeight + top;
            target.setLayoutParams(target.getLayoutParams());
        }
        // Always offsets from the stored base padding, not the current one, so repeated inset
        // dispatches do not accumulate.
        target.setPadding(target.getPaddingLeft(), this.paddingTop + top, target.getPaddingRight(), target.getPaddingBottom());
        return windowInsetsCompat;
    }
}
