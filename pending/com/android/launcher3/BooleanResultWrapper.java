/*
 * Holds a `Boolean` as a plain `Object` value together with the `Callback` that should receive it.
 */
package com.android.launcher3;

public final class BooleanResultWrapper extends BaseResult {
    public final Object value;
    public final Callback callback;

    public BooleanResultWrapper(Boolean isSliderEnabled, Callback callback) {
        super();
        this.value = isSliderEnabled;
        this.callback = callback;
    }
}
