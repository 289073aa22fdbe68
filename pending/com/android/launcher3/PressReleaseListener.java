/*
 * Ends an ongoing press. On run it reads the stored press from the shared state holder, emits a
 * release for that press on the interaction source if one was given, and clears the holder.
 */
package com.android.launcher3;

public final class PressReleaseListener implements Listener2 {
    public final MutableStateHolder state;
    public final InteractionSource2 interactionSource;

    public PressReleaseListener(MutableStateHolder mutableStateHolder, InteractionSource2 interactionSource2) {
        this.state = mutableStateHolder;
        this.interactionSource = interactionSource2;
    }

    @Override
    public final void run() {
        MutableStateHolder stateHolder = this.state;
        PressInteractionPress pressInteractionPress = (PressInteractionPress) stateHolder.getValue();
        // With no stored press, nothing is emitted and the holder is left unchanged.
        if (pressInteractionPress != null) {
            InteractionSource2 interactionSource = this.interactionSource;
            if (interactionSource != null) {
                interactionSource.emit(new PressInteractionRelease(pressInteractionPress));
            }
            // Clearing makes a repeated run do nothing. The holder is cleared even when there is
            // no interaction source.
            stateHolder.setValue(null);
        }
    }
}
