/*
 * A no-argument function that calls the setter it holds with false, which turns off the flag that
 * shows the rationale, and then returns Unit.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Dismisses the dock settings' storage permission rationale (DockSettingsKt). */
public final class RationaleCallback extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> setShowDialog;

    public RationaleCallback(Function1<Boolean, Unit> setShowDialog) {
        super(0);
        this.setShowDialog = setShowDialog;
    }

    @Override
    public final Object invoke() {
        // Only false is ever passed here, so this callback can close the rationale but never open
        // it.
        setShowDialog.invoke(false);
        return Unit.INSTANCE;
    }
}
