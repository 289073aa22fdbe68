/*
 * Adapts a SinkBuffer to java.io.OutputStream so each write goes straight into the buffer. close
 * and flush do nothing, so the sink stays open after the stream is closed.
 */
package com.android.launcher3;

import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SinkOutputStream extends OutputStream {
    public final SinkBuffer sink;

    public SinkOutputStream(SinkBuffer sinkBuffer) {
        this.sink = sinkBuffer;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(int i2) {
        this.sink.writeByte(i2);
    }

    @Override
    public final void write(byte[] bArr, int i2, int i3) {
        // A null array fails here under the name data before reaching the sink.
        Intrinsics.checkNotNullParameter(bArr, "data");
        this.sink.write(bArr, i2, i3);
    }
}
