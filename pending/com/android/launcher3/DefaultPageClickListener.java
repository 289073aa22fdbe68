/*
 * Handles taps on the default page button: when the button is fully opaque and the workspace shows
 * a page other than its default, it gives haptic feedback, stores the current page index under
 * "default_page_id", and reloads the button's icon.
 */
package com.android.launcher3;

import android.view.View;
import android.view.animation.PathInterpolator;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class DefaultPageClickListener implements View.OnClickListener {
    public final ProjektLauncher launcher;

    public DefaultPageClickListener(ProjektLauncher projektLauncher) {
        this.launcher = projektLauncher;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PathInterpolator pathInterpolator = ProjektLauncher.animationInterpolator;
        ProjektLauncher projektLauncher = this.launcher;
        // Both checks throw at once if the launcher or the tapped view is null.
        KotlinIntrinsics.checkNotNullParameter(projektLauncher, "this$0");
        KotlinIntrinsics.checkNotNullParameter(view, "v");
        // Only react while the button is fully visible and the current page is not already the default.
        if (view.getAlpha() == 1.0f && projektLauncher.workspace.getCurrentPageIndex() != projektLauncher.workspace.defaultPageId) {
            projektLauncher.workspace.performHapticFeedback(0, 1);
            App.prefsHolder.get().edit().putInt("default_page_id", projektLauncher.workspace.getCurrentPageIndex()).apply();
            // The icon is replaced with ic_default_page_button only after a save; when the check
            // fails nothing is changed.
            projektLauncher.getDefaultPageButton().setImageDrawable(DrawableHolder.drawableLoader.getDrawable(projektLauncher, R.drawable.ic_default_page_button));
        }
    }
}
