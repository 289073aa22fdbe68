/*
 * Immutable file payload made of a name and raw bytes. Two payloads are equal when names match and
 * byte arrays match element by element, not by array identity.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class FileData extends FileReport.Payload.Data {
    public final byte[] contents;
    public final String fileName;

    public FileData(String fileName, byte[] contents) {
        this.fileName = fileName;
        this.contents = contents;
    }

    @Override
    public final byte[] getContents() {
        return this.contents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileReport.Payload.Data)) {
            return false;
        }
        FileReport.Payload.Data data = (FileReport.Payload.Data) obj;
        // For another FileData the array field is read directly; other Data types are compared
        // through getContents.
        return this.fileName.equals(data.getFileName()) && Arrays.equals(this.contents, data instanceof FileData ? ((FileData) data).contents : data.getContents());
    }

    @Override
    public final int hashCode() {
        // Mixes the name hash and the content hash with the odd multiplier 1000003, so both parts
        // affect the result.
        return (this.fileName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.contents);
    }

    @Override
    public final String getFileName() {
        return this.fileName;
    }

    @Override
    public final String toString() {
        // Lists every byte, so large files give long strings.
        return "File{filename=" + this.fileName + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
