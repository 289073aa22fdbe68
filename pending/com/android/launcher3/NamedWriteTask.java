/*
 * Named task that, when called, writes an update at the stored offset and position through its
 * WriteSink's writer and reports any IOException to the sink's fail method.
 */
package com.android.launcher3;

import java.io.IOException;

public final class NamedWriteTask extends NamedTask {
    public final WriteSink owner;
    public final int position;
    public final long offset;

    public NamedWriteTask(String str, WriteSink writeSink, int i, long j) {
        super(str, true);
        this.owner = writeSink;
        this.position = i;
        this.offset = j;
    }

    @Override
    public final long call() {
        try {
            this.owner.writer.writeUpdate(this.offset, this.position);
            // -1 is returned whether the write succeeds or fails.
            return -1;
        } catch (IOException e) {
            this.owner.fail(e);
            return -1;
        }
    }
}
