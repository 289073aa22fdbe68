/*
 * A no-argument callback that sends a back press to the EditBottomSheet it was built with and
 * returns Unit, so Kotlin code can call it as a plain function.
 */
package com.android.launcher3;

import projekt.launcher.views.EditBottomSheet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditSheetFinishLambda extends Lambda implements Function0 {
    public final EditBottomSheet sheet;

    public EditSheetFinishLambda(EditBottomSheet editBottomSheet) {
        super(0);
        this.sheet = editBottomSheet;
    }

    @Override
    public final Object invoke() {
        this.sheet.onBackPressed();
        return Unit.INSTANCE;
    }
}
