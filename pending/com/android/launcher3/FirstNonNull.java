package com.android.launcher3;

/** Returns the first argument, or the second one when the first is null. */
public final class FirstNonNull extends GwSBHeP8NYx557fYKxWtN<Object>
        implements tJoRcHa46FgNUil5Etkvuc4SE7bkM<Object, Object, Object> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final FirstNonNull INSTANCE = new FirstNonNull();

    public FirstNonNull() {
        super(2);
    }

    @Override
    public final Object xhSDDIbLDGuhfHzWMRaNxJSjQVx(Object prev, Object guard) {
        // When both arguments are null, null is returned.
        return prev == null ? guard : prev;
    }
}
