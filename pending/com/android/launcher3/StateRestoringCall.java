/*
 * Swaps three composer fields for the length of one compose call and puts the saved values back
 * even if composition throws. The list goes into the scope field and the Scope goes into topScope.
 * Locals are cleared rather than replaced, and the holder's own locals reach compose only as an
 * argument. The nested try blocks undo the changes in reverse order.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RememberManager;
import com.google.android.gms.common.api.Scope;
import androidx.compose.runtime.SlotWriter;
import kotlin.Unit;

// Runs the composer's compose step with the given list, scope and locals temporarily installed, restoring them afterwards.
public final class StateRestoringCall extends Lambda implements Function0 {
    public final ComposerImpl context;
    public final Scope topScope;
    public final List<Function3<Applier<?>, SlotWriter, RememberManager, Unit>> scope;
    public final CompositionHolder callInfo;

    @Override
    public final Object call() {
        ComposerImpl composer = this.context;
        // The old list is saved before the outer try begins, so the outer finally always has a
        // value to restore.
        List prevScope = composer.scope;
        try {
            composer.scope = this.scope;
            Scope prevTopScope = composer.topScope;
            int[] prevLocals = composer.locals;
            // Locals stay null while compose runs, so lookups during that call cannot see the
            // previous locals through this field.
            composer.locals = null;
            try {
                composer.topScope = this.topScope;
                CompositionHolder info = this.callInfo;
                ComposerImpl.compose(composer, info.content, info.locals, info.anchor);
                return Unit.INSTANCE;
            } finally {
                // The inner finally restores the top scope and locals before the outer finally
                // restores the list.
                composer.topScope = prevTopScope;
                composer.locals = prevLocals;
            }
        } finally {
            composer.scope = prevScope;
        }
    }

    public StateRestoringCall(ComposerImpl composer, ArrayList arrayList, Scope scope, CompositionHolder compositionHolder) {
        super(0);
        this.context = composer;
        // The list argument fills the field named scope, and the Scope argument fills topScope.
        this.scope = arrayList;
        this.topScope = scope;
        this.callInfo = compositionHolder;
    }
}
