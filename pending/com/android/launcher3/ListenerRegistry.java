package com.android.launcher3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds the registered listeners and hands out a read-only view of them.
 */
public final class ListenerRegistry {
    public static volatile ListenerRegistry instance;

    public final HashSet listeners = new HashSet();

    public final Set<RegistryListener> getListeners() {
        Set<RegistryListener> result;
        synchronized (this.listeners) {
            // The returned view is backed by the live set, so later adds and removes show through
            // it; the lock covers only creating the view, not reading it.
            result = Collections.unmodifiableSet(this.listeners);
        }

        return result;
    }
}
