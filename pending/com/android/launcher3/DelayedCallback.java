/*
 * Zero-argument callback that first snaps the reveal state to ColorValue.INITIAL with the stored
 * visibility, so the following animateTo, run with the stored delay and visibility, always starts
 * from that value.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DelayedCallback extends Lambda implements Function0 {
    public final RevealState $this_revealAnimated;
    public final boolean $visible;
    public final long $delay;

    public DelayedCallback(RevealStateImpl state, boolean visible, long delay) {
        super(0);
        this.$this_revealAnimated = state;
        this.$visible = visible;
        this.$delay = delay;
    }

    @Override
    public final Object invoke() {
        long initialValue = ColorValue.INITIAL;
        this.$this_revealAnimated.snapTo(initialValue, this.$visible, SnapCallback.INSTANCE);
        this.$this_revealAnimated.animateTo(this.$delay, this.$visible, true, AnimateCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
