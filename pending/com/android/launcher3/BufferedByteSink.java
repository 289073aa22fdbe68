/*
 * Contract for a byte sink that is also a writable NIO channel; every write method returns a
 * BufferedByteSink, so calls can be chained, and buffer() exposes the sink's buffer.
 */
package com.android.launcher3;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ByteSink, WritableByteChannel {
    BufferedByteSink writeDecimalLong(long value);

    BufferedByteSink writeHexadecimalLong(long value);

    SinkBuffer buffer();

    @Override
    void flush();

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink writeByteString(Base64Codec byteString);

    BufferedByteSink write(byte[] source);

    BufferedByteSink write(byte[] source, int offset, int byteCount);

    BufferedByteSink writeByte(int b);

    BufferedByteSink writeInt(int i);

    BufferedByteSink writeShort(int s);
}
