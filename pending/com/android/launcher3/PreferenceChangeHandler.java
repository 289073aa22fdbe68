/*
 * Single-argument callback for string input. It checks each new string with the mutable value's
 * validator and, only when the check passes, launches a SetValueAction in the given scope to store
 * the string. Rejected strings are dropped without any signal.
 */
package com.android.launcher3;

public final class PreferenceChangeHandler extends LambdaBase implements UnaryFunction {
    public final StateHolder.MutableValue<?> value;
    public final TaskScope scope;

    public PreferenceChangeHandler(StateHolder.MutableValue<?> mutableValue, TaskScope taskScope) {
        super(1);
        this.value = mutableValue;
        this.scope = taskScope;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StateHolder.MutableValue mutableValue = this.value;
        // The cast to Impl requires the mutable value to be that implementation, since the
        // validator is read from it.
        if (((Boolean) ((StateHolder.MutableValue.Impl) mutableValue).validator.invoke(str)).booleanValue()) {
            AnimationSpecs.launch(this.scope, null, 0, new SetValueAction(mutableValue, str, null), 3);
        }
        return UnitValue.INSTANCE;
    }
}
