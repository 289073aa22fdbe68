package com.android.launcher3;

/**
 * Passes the pending entries of an {@link ItemList} to an {@link ItemList.PendingConsumer} and
 *  then removes the key from the list's entries.
 */
public final class RemoveKeyTask implements Listener2 {
    public final ItemList.PendingConsumer action;

    public final ItemList source;

    public final Object key;

    public RemoveKeyTask(ItemList.PendingConsumer action, ItemList source, Object key) {
        this.action = action;
        this.source = source;
        this.key = key;
    }

    @Override
    public final void run() {
        action.accept(source.pending);
        source.entries.remove(key);
    }
}
