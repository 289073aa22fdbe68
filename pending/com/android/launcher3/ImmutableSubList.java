/*
 * Presents a fixed window of length elements starting at offset inside a parent ImmutableList,
 * without copying. Reads and bounds checks are translated into parent indexes, and the window
 * shares the parent's backing array.
 */
package com.android.launcher3;

import javax.annotation.CheckForNull;

public final class ImmutableSubList extends ImmutableList {
    public transient final int length;
    public transient final int offset;
    public final ImmutableList parent;

    public ImmutableSubList(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayStart() {
        return this.parent.internalArrayStart()+this.offset;
    }

    @Override
    public final ImmutableList subList(int startIndex, int toIndex) {
        // Bounds are checked against this window and then shifted into parent coordinates, so the
        // parent resolves the request rather than this view wrapping it again.
        CollectionUtils.checkPositionIndexes(startIndex, toIndex, this.length);
        int offset = this.offset;
        return this.parent.subList(startIndex+offset, toIndex+offset);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final Object get(int index) {
        // With offset 3 and length 4, get(2) passes the check and reads parent index 5, while
        // get(4) fails the check.
        CollectionUtils.checkElementIndex(index, this.length);
        return this.parent.get(index+this.offset);
    }

    @Override
    public final int internalArrayEnd() {
        // With a parent start of 0, offset 3 and length 4, the window covers backing-array
        // positions 3 up to 7.
        return (this.parent.internalArrayStart()+this.offset)+this.length;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
