/*
 * File store over two files and a string; rejects a null first file.
 */
package com.android.launcher3;

import java.io.File;

public final class DualFileStore extends FileStoreBase {
    public DualFileStore(File file, File file2, String str) {
        super(file, file2, str);
        KotlinIntrinsics.checkNotNullParameter(file, "file");
    }
}
