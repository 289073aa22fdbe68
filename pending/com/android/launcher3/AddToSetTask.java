/*
 * Deferred action that, when run, adds the stored item to the target holder's items collection.
 */
package com.android.launcher3;

public final class AddToSetTask implements Listener2 {
    public final Object item;
    public final ItemHolder target;

    public AddToSetTask(ItemHolder itemHolder, Object obj) {
        this.target = itemHolder;
        this.item = obj;
    }

    @Override
    public final void run() {
        this.target.items.add(this.item);
    }
}
