/*
 * Supplies the saved-state bundle for a fragment host. It drains pending fragment work, moves the
 * host lifecycle to stopped, then stores the fragment manager's saved state under
 * "android:support:fragments".
 */
package com.android.launcher3;

import android.os.Bundle;

import androidx.fragment.app.FragmentManagerState;
import androidx.lifecycle.Lifecycle;

public final class FragmentStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final FragmentHost host;

    public FragmentStateSaver(FragmentHost host) {
        this.host = host;
    }

    @Override
    public final Bundle saveState() {
        Bundle outState = new Bundle();
        // Repeat until the call reports no further work
        while (FragmentHost.isExecutingPending(this.host.fragmentState.delegate.fragmentManager)) {
        }
        // Runs after pending work is drained and before saveAllState, so the ON_STOP transition
        // comes before the capture.
        this.host.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        FragmentManagerState fragmentManagerState = this.host.fragmentState.delegate.fragmentManager.saveAllState();
        // When the manager returns null, the bundle is returned without that key.
        if (fragmentManagerState != null) {
            outState.putParcelable("android:support:fragments", fragmentManagerState);
        }
        return outState;
    }
}
