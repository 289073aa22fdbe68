/*
 * Static wrappers that forward to platform getters on a view, a display cutout, a person or a
 * magnifier.
 */
package com.android.launcher3;

import android.app.Person;
import android.view.DisplayCutout;
import android.view.View;
import android.widget.Magnifier;

public final class CompatUtilsKt {
    /**
     * requireViewById throws when no view has the id, rather than returning null.
     */
    public static View findRequiredView(View receiver, int i) {
        return receiver.requireViewById(i);
    }

    public static int cutoutHashCode(DisplayCutout receiver) {
        return receiver.hashCode();
    }

    public static CharSequence getPersonName(Person receiver) {
        return receiver.getName();
    }

    public static int getMagnifierHeight(Magnifier receiver) {
        return receiver.getHeight();
    }
}
