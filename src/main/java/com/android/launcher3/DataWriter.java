/*
 * Closeable sink for typed values; every write except writeInt takes a data type code, which
 * writeLong takes after the value.
 */
package com.android.launcher3;

import java.io.Closeable;

public interface DataWriter extends Closeable {
    public void writeBytes(int dataType, byte[] bytes);
    public void writeString(int dataType, String value);
    public void writeInt(int value);
    public void writeDouble(int dataType, double value);
    public void writeLong(long value, int dataType);
}
