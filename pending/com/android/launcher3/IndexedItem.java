/*
 * Contract for an item that holds a settable index, exposes a view holder and binds to a container
 * listener.
 */
package com.android.launcher3;

public interface IndexedItem {

    int getIndex();

    ViewHolder<?> getHolder();

    void bindTo(Container.Listener listener);

    void setIndex(int index);
}
