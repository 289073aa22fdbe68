/*
 * A settings action whose invoke passes itself to the stored callback, so the caller decides what
 * running it does.
 */
package com.android.launcher3;

import kotlin.Unit;

public final class HomeActionItem extends SettingsAction {

    public final Function1<SettingsAction, Unit> callback;

    public HomeActionItem(ComposableSingletonsLambda callback, boolean enabled) {
        super(enabled);
        this.callback = callback;
    }

    @Override
    public final void invoke() {
        this.callback.invoke(this);
    }
}
