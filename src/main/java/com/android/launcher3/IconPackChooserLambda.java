/*
 * Zero-argument callback that clears the selected package state, then reports the icon pack
 * chooser target to the given callback and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IconPackChooserLambda extends Lambda implements Function0 {

    public final Function1<ChooserTarget, Unit> callback;
    public final MutableState<String> selectedPackage;

    public IconPackChooserLambda(MutableState<String> selectedPackage,
            Function1<ChooserTarget, Unit> callback) {
        super(0);
        this.callback = callback;
        this.selectedPackage = selectedPackage;
    }

    @Override
    public final Object invoke() {
        // The selection is reset before the callback runs, so the callback already sees an empty
        // selection.
        selectedPackage.setValue("");
        ChooserTarget target = ChooserTarget.ICON_PACK_CHOOSER;
        callback.invoke(target);
        return Unit.INSTANCE;
    }
}
