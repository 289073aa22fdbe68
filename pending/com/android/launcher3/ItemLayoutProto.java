/*
 * Holds one layout item as integer fields and serializes it as a protobuf-style message, with each
 * field under its own int32 tag. computeSerializedSize and writeTo use the same default checks and
 * tags, so the computed size matches the bytes written. Changing a default or a tag means changing
 * both methods and the constructor together. emptyArray lazily supplies one shared zero-length
 * array, created under a lock.
 */
package com.android.launcher3;

public final class ItemLayoutProto extends BaseMessage {
    /**
     * Shared by every caller of emptyArray(); it is volatile so the double-checked creation below
     * publishes the array to other threads.
     */
    public static volatile ItemLayoutProto[] emptyArray;
    public int cellX;
    public int cellY;
    public int containerId;
    public int flags;
    public int gridX;
    public int gridY;
    public int intentId;
    public int pageIndex;
    public int parentId;
    public int profileId;
    public int rank;
    public int screenId;
    public int sortOrder;
    public int spanX;
    public int spanY;
    public int type;
    
    /**
     * Lazily creates the shared empty array.
     */
    public static ItemLayoutProto[] emptyArray() {
        // The first check, made without the lock, is the fast path. The second check, inside the
        // lock, ensures that two racing threads create at most one array.
        if (emptyArray == null) {
            synchronized (MessageInternal.lock) {
                if (emptyArray == null){
                    emptyArray = new ItemLayoutProto[0];
                }
            }
        }
        return emptyArray;
    }
    
    /**
     * These defaults must match the skip tests in computeSerializedSize and writeTo. pageIndex and
     * gridX start at 1 and every other field starts at 0, so a fresh instance serializes to zero
     * bytes.
     */
    public ItemLayoutProto() {
        type = 0;
        parentId = 0;
        screenId = 0;
        cellX = 0;
        cellY = 0;
        spanX = 0;
        spanY = 0;
        rank = 0;
        flags = 0;
        intentId = 0;
        profileId = 0;
        containerId = 0;
        pageIndex = 1;
        gridX = 1;
        gridY = 0;
        sortOrder = 0;
        cachedSize = -1;
    }

    /**
     * Sums the encoded size of each field that differs from its default, so a message holding only
     * defaults yields 0.
     */
    @Override
    public final int computeSerializedSize() {
        int result = 0;
        if (type != 0) {
            result += CodedOutput.computeInt32Size(1, type);
        }
        if (parentId != 0) {
            result += CodedOutput.computeInt32Size(2, parentId);
        }
        if (screenId != 0) {
            result += CodedOutput.computeInt32Size(3, screenId);
        }
        if (cellX != 0) {
            result += CodedOutput.computeInt32Size(4, cellX);
        }
        if (cellY != 0) {
            result += CodedOutput.computeInt32Size(5, cellY);
        }
        if (spanX != 0) {
            result += CodedOutput.computeInt32Size(6, spanX);
        }
        if (spanY != 0) {
            result += CodedOutput.computeInt32Size(7, spanY);
        }
        if (rank != 0) {
            result += CodedOutput.computeInt32Size(8, rank);
        }
        if (flags != 0) {
            result += CodedOutput.computeInt32Size(9, flags);
        }
        if (intentId != 0) {
            result += CodedOutput.computeInt32Size(10, intentId);
        }
        if (profileId != 0) {
            result += CodedOutput.computeInt32Size(11, profileId);
        }
        if (containerId != 0) {
            result += CodedOutput.computeInt32Size(12, containerId);
        }
        // pageIndex defaults to 1, so a value of 1 adds nothing, while 0 is counted and later
        // written.
        if (pageIndex != 1) {
            result += CodedOutput.computeInt32Size(13, pageIndex);
        }
        if (gridX != 1) {
            result += CodedOutput.computeInt32Size(14, gridX);
        }
        if (gridY != 0) {
            result += CodedOutput.computeInt32Size(15, gridY);
        }
        // sortOrder uses tag 17; no field here uses tag 16.
        if (sortOrder != 0) {
            result += CodedOutput.computeInt32Size(17, sortOrder);
        }
        return result;
    }

    /**
     * Writes the fields in ascending tag order with the same default checks as
     * computeSerializedSize, so the bytes written match the size computed there.
     */
    @Override
    public final void writeTo(CodedOutput output) throws CodedOutput.OutOfSpaceException {
        if (type != 0) {
            output.writeInt32(1, type);
        }
        if (parentId != 0) {
            output.writeInt32(2, parentId);
        }
        if (screenId != 0) {
            output.writeInt32(3, screenId);
        }
        if (cellX != 0) {
            int mask = 6 & 4;
            output.writeInt32(4, cellX);
        }
        if (cellY != 0) {
            output.writeInt32(5, cellY);
        }
        if (spanX != 0) {
            output.writeInt32(6, spanX);
        }
        if (spanY != 0) {
            output.writeInt32(7, spanY);
        }
        if (rank != 0) {
            output.writeInt32(8, rank);
        }
        if (flags != 0) {
            output.writeInt32(9, flags);
        }
        if (intentId != 0) {
            output.writeInt32(10, intentId);
        }
        if (profileId != 0) {
            output.writeInt32(11, profileId);
        }
        if (containerId != 0) {
            output.writeInt32(12, containerId);
        }
        if (pageIndex != 1) {
            output.writeInt32(13, pageIndex);
        }
        if (gridX != 1) {
            output.writeInt32(14, gridX);
        }
        if (gridY != 0) {
            output.writeInt32(15, gridY);
        }
        if (sortOrder != 0) {
            output.writeInt32(17, sortOrder);
        }
    }
}
