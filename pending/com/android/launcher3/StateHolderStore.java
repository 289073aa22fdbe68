/*
 * Keeps state holders by string key and tears them all down at once. For each holder, clear sets
 * the holder's cleared flag and closes every value in its map and every entry in its closeables
 * set, each under that collection's lock. It then calls onCleared on the holder and finally
 * empties the store.
 */
package com.android.launcher3;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class StateHolderStore {
    public final HashMap<String, StateHolderBase> stateHolders = new HashMap<>();

    public final void clear() {
        Iterator<StateHolderBase> holderIterator = this.stateHolders.values().iterator();
        while (holderIterator.hasNext()) {
            StateHolderBase holder = holderIterator.next();
            // The flag is set before any resource is closed.
            holder.isCleared = true;
            HashMap map = holder.map;
            if (map != null) {
                // Synchronizing on the map itself blocks other code locking it from changing it
                // mid-iteration.
                synchronized (map) {
                    Iterator valueIterator = holder.map.values().iterator();
                    while (valueIterator.hasNext()) {
                        StateHolderBase.closeWithValue(valueIterator.next());
                    }
                }
            }
            LinkedHashSet closeables = holder.closeables;
            // Holders without closeables skip this step.
            if (closeables != null) {
                synchronized (closeables) {
                    Iterator closeableIterator = holder.closeables.iterator();
                    while (closeableIterator.hasNext()) {
                        StateHolderBase.closeWithValue((Closeable) closeableIterator.next());
                    }
                }
            }
            holder.onCleared();
        }
        // This line is reached only if no close or onCleared throws. Otherwise the map keeps all
        // its holders, including those already cleared.
        this.stateHolders.clear();
    }
}
