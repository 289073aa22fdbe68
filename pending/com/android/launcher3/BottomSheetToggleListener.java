/*
 * Callback taking one argument that copies the Boolean it receives into the given
 * EditBottomSheet's expanded field and returns Unit.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BottomSheetToggleListener extends com.android.launcher3.Lambda implements com.android.launcher3.Function1 {
    public final projekt.launcher.views.EditBottomSheet sheet;

    public BottomSheetToggleListener(projekt.launcher.views.EditBottomSheet editBottomSheet) {
        super(1);
        this.sheet = editBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        int defaultIndex = projekt.launcher.views.EditBottomSheet.DEFAULT_INDEX;
        // A null argument fails on unboxing and a non-Boolean fails on the cast, so callers must
        // pass a Boolean.
        this.sheet.expanded = ((Boolean) obj).booleanValue();
        return com.android.launcher3.Unit.INSTANCE;
    }
}
