/*
 * Returns true if the current or target state is Visible, covering transitions either way.
 */
package com.android.launcher3

class VisibleStateCheck(private val states: TransitionHolder<TransitionState>) :
    Function0<Boolean> {
    override fun invoke(): Boolean {
        return states.currentState == TransitionState.Visible || states.targetState == TransitionState.Visible
    }
}
