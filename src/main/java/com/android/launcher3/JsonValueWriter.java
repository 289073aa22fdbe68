/*
 * Fluent JSON writer for names and booleans; calls may throw IOException.
 */
package com.android.launcher3;

import java.io.IOException;

public interface JsonValueWriter {

    JsonValueWriter name(String str) throws IOException;

    JsonValueWriter value(boolean z) throws IOException;
}
