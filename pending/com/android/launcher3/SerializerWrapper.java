/*
 * Writes an object as JSON to a Writer, using the indent, newline, separator and limit settings
 * from the stored config. It ends the document and then flushes the writer.
 */
package com.android.launcher3;

import java.io.IOException;
import java.io.Writer;

public final class SerializerWrapper {
    public final SerializerConfig config;

    public SerializerWrapper(SerializerConfig config) {
        this.config = config;
    }

    public final void writeTo(Object data, Writer writer) throws IOException {
        JsonStreamWriter gulpJSON = new JsonStreamWriter(writer, this.config.indent, this.config.newline, this.config.separator, this.config.limit);
        gulpJSON.write(data);
        gulpJSON.endDocument();
        gulpJSON.writer.flush();
    }
}
