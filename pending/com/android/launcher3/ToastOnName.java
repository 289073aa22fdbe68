/*
 * Shows a name string as a short toast on the edit bottom sheet's context, then returns a fixed
 * constant.
 */
package com.android.launcher3;

import android.widget.Toast;

import projekt.launcher.views.EditBottomSheet;

public final class ToastOnName extends GwSBHeP8NYx557fYKxWtN implements pFnxGVoH5wr {
    public final EditBottomSheet sheet;

    public ToastOnName(EditBottomSheet editBottomSheet) {
        super(1);
        this.sheet = editBottomSheet;
    }

    @Override
    public final Object NMgbEcOaDJlkxFYNY1sHLJKjf(Object obj) {
        String str = (String) obj;
        // A null name fails this check before any toast is built.
        KotlinIntrinsics.checkNotNullParameter(str, "name");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.sheet.getContext(), str, 0).show();
        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }
}
