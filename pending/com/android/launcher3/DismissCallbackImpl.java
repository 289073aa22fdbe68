/*
 * When run, dismisses the popup, then disposes the host's composed content if there is any, clears
 * it, and asks the host to lay itself out again.
 */
package com.android.launcher3;

public final class DismissCallbackImpl implements ActionCallback {
    public final Popup popup;

    public DismissCallbackImpl(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        Popup popup = this.popup;
        popup.dismiss();
        ComposeHostView host = popup.host;
        ComposeContentHost composeContentHost = host.contentHost;
        if (composeContentHost != null) {
            composeContentHost.dispose();
        }
        // Cleared even when it was already null, so the relayout always runs with no content
        // attached.
        host.contentHost = null;
        host.requestLayout();
    }
}
