/*
 * A zero-argument callback that updates the shared FlagsState from three boolean list states,
 * resetting or setting its flags depending on which ones read true.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanFlagsAction extends Lambda implements Function0 {
    public final FlagsState state;
    public final IconListState<Boolean> expandedFlag;
    public final IconListState<Boolean> visibleFlag;
    public final IconListState<Boolean> enabledFlag;

    public BooleanFlagsAction(FlagsState state, MutableIconListState expandedFlag,
            MutableIconListState visibleFlag,
            MutableIconListState enabledFlag) {
        super(0);
        this.state = state;
        this.expandedFlag = expandedFlag;
        this.visibleFlag = visibleFlag;
        this.enabledFlag = enabledFlag;
    }

    @Override
    public final Object invoke() {
        var x = Flags.read(expandedFlag);
        if (x) {
            this.state.stateFlag.reset();
        }
        if (Flags.isTrue(visibleFlag)) {
            this.state.visibilityFlag.reset();
        }
        // Runs after the expanded check, so when both the expanded and enabled flags hold,
        // stateFlag is first reset and then ends up set to true.
        if (Flags.isSet(enabledFlag)) {
            this.state.stateFlag.set(true);
        }

        return Unit.INSTANCE;
    }
}
