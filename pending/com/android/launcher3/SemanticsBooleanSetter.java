/*
 * Semantics block for a node: it stores the flag's current boolean in a semantics property and
 * installs a toggle action whose result supplier holds the same flag and callback.
 */
package com.android.launcher3;

import kotlinx.coroutines.Deferred;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import kotlin.Unit;

public final class SemanticsBooleanSetter extends Lambda implements Function1 {
    public final Deferred<Boolean> flag;
    @Override
    public final Object invoke(Object obj) {
        SemanticsNode semanticsNode = (SemanticsNode) obj;
        KotlinIntrinsics.checkNotNullParameter(semanticsNode, "$this$semantics");
        // The flag is read when the block runs, so the stored value reflects the state at that
        // moment.
        SemanticsProperties.stateDelegate.setValue(semanticsNode, SemanticsProperties.KEYS[4], Boolean.valueOf(StateReader.read(this.flag)));
        ResultSupplierLambda resultSupplierLambda = new ResultSupplierLambda(this.flag, this.context);
        // A new action is built on every invocation, tying it to this instance's flag and
        // callback.
        semanticsNode.set(SemanticsActionKey.ToggleState, new ActionLambda<>(null, resultSupplierLambda));
        return Unit.INSTANCE;
    }
    public final ToggleCallback context;

    public SemanticsBooleanSetter(Deferred<Boolean> deferred, ToggleCallback toggleCallback) {
        super(1);
        this.flag = deferred;
        this.context = toggleCallback;
    }
}
