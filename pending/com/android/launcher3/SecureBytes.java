/*
 * Holds bytes that can be overwritten with random data by wipe(), which close() calls, so a
 * try-with-resources block scrubs the contents when it exits. The nested factory lets the base
 * class create further instances of this same type.
 */
package com.android.launcher3;

import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.Arrays;

public final class SecureBytes extends BaseBytes implements AutoCloseable {
    public SecureBytes(byte[] bytes, ByteOrder byteOrder) {
        super(bytes, byteOrder, new SecureBytesFactory());
    }

    @Override public final void close() {
        wipe();
    }

    @Override public final boolean equals(Object other) {
        return super.equals(other);
    }

    @Override public final int hashCode() {
        // The hash combines the array contents with the byte order, and a null order counts as 0.
        return Arrays.hashCode(bytes) * 31 + (order != null ? order.hashCode() : 0);
    }

    // Overwrites the held bytes with random data
    public final void wipe() {
        // A fresh SecureRandom fills the existing array in place, so every holder of this array
        // reference sees the overwritten bytes.
        new SecureRandom().nextBytes(bytes);
    }

    public static final class SecureBytesFactory implements ByteArrayFactory {
        @Override public final BaseBytes create(byte[] bytes, ByteOrder byteOrder) {
            return new SecureBytes(bytes, byteOrder);
        }
    }
}
