/*
 * Two-argument function object that forwards its stored tag, state and timestamp, together with
 * the composer it is invoked with, to QGTOCWCKTWStVb72icOkCxY.Qp5TNClF5a56XBwT9Ixwo.
 */
package com.android.launcher3;

public final class ComposableDelegateLambda extends GwSBHeP8NYx557fYKxWtN
        implements tJoRcHa46FgNUil5Etkvuc4SE7bkM {

    public final String tag;
    public final YwOQdC1NDQ6TtR state;
    public final long timestamp;
    public final int mask;
    public final int changed;

    public ComposableDelegateLambda(String tag, YwOQdC1NDQ6TtR state, long timestamp, int mask, int changed) {
        super(2);

        this.tag = tag;
        this.state = state;
        this.timestamp = timestamp;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object xhSDDIbLDGuhfHzWMRaNxJSjQVx(Object o, Object o2) {
        lkiwKGmzBfrF445m4dqmkL composer = (lkiwKGmzBfrF445m4dqmkL) o;
        ((Number) o2).intValue();

        // Bit 0 is always set in the value passed on: mask 4 becomes 5, and mask 5 stays 5. The
        // second invoke argument is read but not used; changed comes from the field instead.
        int i = this.mask | 1;

        QGTOCWCKTWStVb72icOkCxY.Qp5TNClF5a56XBwT9Ixwo(this.tag, this.state, this.timestamp, composer, i, this.changed);

        return m0Jq7ECWJJugvqPGbwhlW2z0IsL9.K1gWKtORjJlXJGxBk;
    }
}
