/*
 * Static helpers: thin wrappers over android.system.Os file-descriptor calls and
 * MediaMetadataRetriever.setDataSource, a byte-to-hex formatter, and a converter from int or long
 * arrays to long[]. The wrappers add no logic, so an ErrnoException from Os reaches the caller
 * unchanged.
 */
package com.android.launcher3;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class LauncherUtils {
    public static final class FileDescriptorOps {
        public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
            // The duplicate is a separate descriptor for the same open file, and each one must be
            // closed on its own.
            return Os.dup(fileDescriptor);
        }

        public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
            Os.close(fileDescriptor);
        }

        public static long seek(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
            // Returns the resulting offset; whence takes the OsConstants values SEEK_SET, SEEK_CUR
            // or SEEK_END.
            return Os.lseek(fileDescriptor, offset, whence);
        }
    }

    public static final class RetrieverDataSourceSetter {
        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
            retriever.setDataSource(dataSource);
        }
    }

    public static String toHexString(byte[] bytes) {
        // Each byte yields exactly two lowercase hex digits, so the capacity is exact. For
        // example, {0x0A, (byte) 0xFF} gives "0aff": %02x prints a Byte as unsigned, so -1 becomes
        // "ff". An empty array gives "".
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            Object[] args = new Object[1];
            byte b = bytes[i];
            args[0] = Byte.valueOf(b);
            sb.append(String.format("%02x", args));
        }
        return sb.toString();
    }

    public static long[] toLongArray(Serializable obj) {
        // An int[] is widened element by element into a new array. A long[] is returned as the
        // same array, so writes to the result change the input. Any other type, or null, yields
        // null.
        if (obj instanceof int[]) {
            int[] list = (int[]) obj;
            long[] resultList = new long[list.length];
            for (int i = 0; i < list.length; i++) {
                resultList[i] = (long) list[i];
            }
            return resultList;
        } else if (obj instanceof long[]) {
            return (long[]) obj;
        } else {
            return null;
        }
    }
}
