/*
 * An immutable snapshot of a motion sample. Every field here, and in the two nested holder
 * classes, is final and set only by its constructor, so a MotionState cannot change after it is
 * built and needs no copying when it is passed around.
 */
package com.android.launcher3;

public final class MotionState {

    public final long timestamp;
    public final IndexHolder index;

    public final FlagSet flags;

    public final double scaleX;
    public final double scaleY;
    public final int count;

    public static final class IndexHolder {

        public final int value;

        public IndexHolder(final int value) {
            this.value = value;
        }
    }

    public static final class FlagSet {

        public final boolean enabled;
        public final boolean visible;

        public final boolean locked;

        public FlagSet(final boolean enabled, final boolean visible, final boolean locked) {
            this.enabled = enabled;
            this.visible = visible;
            this.locked = locked;
        }
    }

    /**
     * Stores each argument as given; nothing rejects null holders, negative counts or non-finite
     * scale values.
     */
    public MotionState(final long timestamp, final IndexHolder index, final FlagSet flags, final double scaleX, final double scaleY, final int count) {
        this.timestamp = timestamp;
        this.index = index;
        this.flags = flags;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.count = count;
    }
}
