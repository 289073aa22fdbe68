/*
 * A protobuf-style message with one optional nested message as field 1; both size and write skip
 * the field when it is null, so an empty message serializes to zero bytes.
 */
package com.android.launcher3;

public final class CachedMessage extends BaseMessage {
    public WidgetProtoMessage cachedField;

    public CachedMessage() {
        cachedField = null;
        cachedSize = -1;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (cachedField != null) {
            // Field number 1 here must match the tag used in writeTo, or the computed size would
            // not match the bytes written.
            size += CodedOutput.computeMessageSize(1, cachedField);
        }
        return size;
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws CodedOutput.OutputException {
        if (cachedField != null) {
            output.writeMessage(1, cachedField);
        }
    }
}
