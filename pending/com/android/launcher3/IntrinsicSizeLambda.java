/*
 * Shared two-argument function that calls vII5cSu9411ETC on the first argument, using the second
 * as an int, and returns that result.
 */
package com.android.launcher3;

public final class IntrinsicSizeLambda extends GwSBHeP8NYx557fYKxWtN
        implements tJoRcHa46FgNUil5Etkvuc4SE7bkM {

    public static final IntrinsicSizeLambda instance = new IntrinsicSizeLambda();

    public IntrinsicSizeLambda() {
        super(2);
    }

    @Override
    public final Object xhSDDIbLDGuhfHzWMRaNxJSjQVx(Object o, Object o2) {
        jTp6YjqP7IM measurable = (jTp6YjqP7IM) o;
        // Any boxed Number is accepted; intValue truncates a fractional value.
        int intValue = ((Number) o2).intValue();

        aeOWvVHv3I4jQMb.pxm9EGsVnzsFCm7Kv95kliI(measurable, "$this$intrinsicSize");

        return measurable.vII5cSu9411ETC(intValue);
    }
}
