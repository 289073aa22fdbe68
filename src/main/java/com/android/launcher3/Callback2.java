/*
 * Generic single-method callback that takes one value of type O and returns nothing.
 */
package com.android.launcher3;

import android.annotation.SuppressLint;

public interface Callback2<O> {
    void accept(@SuppressLint("UnknownNullness") O o);
}
