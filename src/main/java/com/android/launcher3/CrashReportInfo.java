/*
 * A plain data holder whose constructor fills every field except uploadedBytes, which starts at
 * zero. sizeLimit, fileIndexes and uploadedBytes stay mutable, while the rest are final.
 */
package com.android.launcher3;

import java.util.TreeMap;

public final class CrashReportInfo {
    public final int countLimit;
    public final String directory;
    public final String fileName;
    public final TreeMap<Integer, Integer> sessionCounts;
    public int sizeLimit;
    public final long timestamp;
    public int[] fileIndexes;
    public long uploadedBytes = 0;
    public final int retryCount;

    /**
     * The arguments map in order to fileName, directory, timestamp, sizeLimit, countLimit,
     * retryCount, fileIndexes and sessionCounts. The array and the map are kept by reference.
     */
    public CrashReportInfo(String str, String str2, long j, int i, int i2, int i3, int[] iArr, TreeMap treeMap) {
        this.fileName = str;
        this.directory = str2;
        this.timestamp = j;
        this.sizeLimit = i;
        this.countLimit = i2;
        this.retryCount = i3;
        this.fileIndexes = iArr;
        this.sessionCounts = treeMap;
    }
}
