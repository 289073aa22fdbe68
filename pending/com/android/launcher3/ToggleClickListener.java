/*
 * A click listener that flips an integer field on its target between 2 and 1 by calling
 * kfMZzKP3HWxHglSqjLeC with the other value. Any other value leaves the target unchanged.
 */
package com.android.launcher3;

import android.view.View;

import com.google.android.material.datepicker.ir2BFSTTti3rD64kvlSMhDiJBMsz;

public final class ToggleClickListener implements View.OnClickListener {

    public final ir2BFSTTti3rD64kvlSMhDiJBMsz target;

    public ToggleClickListener(ir2BFSTTti3rD64kvlSMhDiJBMsz component) {
        this.target = component;
    }

    @Override
    public final void onClick(View view) {
        int currentOrientation = this.target.PNZClZyV07D1gCnOlzjo5svpZfRO;
        if (currentOrientation == 2) {
            this.target.kfMZzKP3HWxHglSqjLeC(1);
        } else if (currentOrientation == 1) {
            this.target.kfMZzKP3HWxHglSqjLeC(2);
        }
    }
}
