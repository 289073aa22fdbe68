/*
 * Handles focus-change events by recording whether the element is focused and then launching
 * coroutines in the stored scope. On gaining focus it launches a job that works with the focus
 * owner and the gain event. In both cases it then launches one callback job, whose type depends on
 * the new focus state. All jobs share the scope, callback and deferred events passed in at
 * construction.
 */
package com.android.launcher3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FocusChangeHandler extends Lambda implements Function1 {
    public final CoroutineScope scope;
    public final Deferred<Boolean> focusState;
    public final FocusOwner focusOwner;
    public final Deferred<FocusGainedEvent> onFocusGained;
    public final Deferred<FocusLostEvent> onFocusLost;
    public final FocusCallback focusCallback;

    public FocusChangeHandler(CoroutineScope scope, Deferred<Boolean> focusState, FocusOwner focusOwner, Deferred<FocusGainedEvent> onFocusGained, Deferred<FocusLostEvent> onFocusLost, FocusCallback focusCallback) {
        super(1);
        this.scope = scope;
        this.focusState = focusState;
        this.focusOwner = focusOwner;
        this.onFocusGained = onFocusGained;
        this.onFocusLost = onFocusLost;
        this.focusCallback = focusCallback;
    }

    @Override
    public final Object invoke(Object p1) {
        FocusState light = (FocusState) p1;
        NullChecks.checkParameter(light, "it");
        // The focus flag is written first and read back on the next line, so the branch below sees
        // the value just stored.
        this.focusState.setValue(Boolean.valueOf(light.isFocused()));
        Function2 task;
        if (StateUtils.readBoolean(this.focusState)) {
            CoroutineScope scope = this.scope;
            // The focus-gained job is launched before the focused callback job is created and
            // launched at the end of the method.
            Coroutines.launch(scope, null, 4, (Function2)(new FocusGainedJob(this.focusOwner, this.onFocusGained, null)), 1);
            task = (Function2)(new FocusedCallbackJob(this.focusCallback, this.onFocusLost, null));
        } else {
            // Losing focus launches no extra job, only the unfocused callback, which also receives
            // the focus-lost event.
            task = (Function2)(new UnfocusedCallbackJob(this.focusCallback, this.onFocusLost, null));
        }

        Coroutines.launch(this.scope, null, 0, task, 3);
        return Unit.INSTANCE;
    }
}
