/*
 * Runs one listener callback per task: it hands the stream to the connection's listener and, if
 * that listener throws an IOException, logs the failure under the connection name and closes the
 * stream with a protocol error.
 */
package com.android.launcher3;

import java.io.IOException;

public final class ConnectionReaderTask extends NamedTask {
    public final WriteSink connection;
    public final StreamHandle stream;

    public ConnectionReaderTask(String name, WriteSink connection, StreamHandle stream) {
        super(name, true);
        this.connection = connection;
        this.stream = stream;
    }

    @Override
    public final long runOnce() {
        try {
            if (false) {
                throw (IOException) null;
            }
            this.connection.listener.onStream(this.stream);
        } catch (IOException e) {
            LogPlatform platform = LogPlatform.INSTANCE;
            // Level 4 and the exception are passed straight to the platform logger. The message
            // joins the connection name with the fixed failure text.
            platform.log(KotlinIntrinsics.prefixed(this.connection.connectionName, "Http2Connection.Listener failure for "), 4, e);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Any IOException raised while closing is swallowed, so the task still finishes
                // normally.
                this.stream.close(StreamErrorCode.PROTOCOL_ERROR, e);
            } catch (IOException e2) {
            }
        }
        // Both the success and the failure paths end here with -1.
        return -1L;
    }
}
