/*
 * Deferred call that, when invoked, reads the animator set's animators, values and appeared fields
 * and passes them with the held composer to ComposerImpl.applyState.
 */
package com.android.launcher3;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SetStateInvoker extends Lambda implements Function0 {
    public final ComposerImpl state;
    public final AnimatorSet source;

    public SetStateInvoker(ComposerImpl composerImpl, AnimatorSet animatorSet) {
        super(0);
        this.state = composerImpl;
        this.source = animatorSet;
    }

    @Override
    public final Object invoke() {
        // Fields are read at invoke time rather than at construction, so changes made to the set
        // in between are picked up.
        AnimatorSet animatorSet = this.source;
        ObservableFloat observableFloat = animatorSet.animators;
        BuildableMap buildableMap = animatorSet.values;
        Object obj = animatorSet.appeared;
        ComposerImpl.applyState(this.state, observableFloat, buildableMap, obj);
        return Unit.INSTANCE;
    }
}
