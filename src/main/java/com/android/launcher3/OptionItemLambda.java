/*
 * Captures the mode, page state, option and flags for one customization item and, each time it is
 * invoked with a Composer, renders that item through CustomizationItem and returns Unit.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OptionItemLambda extends Lambda implements Function2 {
    public final PageState source;
    public final CustomizationOption target;
    public final int flags;
    public final int mode;

    public OptionItemLambda(int mode, PageState source, CustomizationOption target, int flags) {
        super(2);
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The lowest bit is set on the captured flags before passing them on, e.g. flags 6 become
        // 7.
        int updatedFlags = flags | 1;
        PagesOverviewKt.CustomizationItem(this.mode, this.source, this.target, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
