/*
 * Enumerates four preview targets: workspace, dock, drawer and folder.
 */
package com.android.launcher3;

public enum PreviewMode {
    WORKSPACE,
    DOCK,
    DRAWER,
    FOLDER
}
