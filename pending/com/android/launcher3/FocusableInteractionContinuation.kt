/*
 * Replaces any current focus interaction by emitting Unfocus for it, then emitting and storing a
 * new Focus; the state is updated even when the source is null.
 */
package com.android.launcher3

suspend fun textFieldFocusableInteraction(
    interactionSource: MutableInteractionSource?,
    focusState: MutableState<Focus?>
) {
    focusState.value?.also {
        interactionSource?.emit(Unfocus(it))
        focusState.value = null
    }
    val newFocusInteraction = Focus()
    interactionSource?.emit(newFocusInteraction)
    focusState.value = newFocusInteraction
}
