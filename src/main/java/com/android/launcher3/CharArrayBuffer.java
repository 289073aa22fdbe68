/*
 * Mutable view over a char array, holding start, end, and a limit set to the array length at
 * construction.
 */
package com.android.launcher3;

public final class CharArrayBuffer {
    public char[] chars;
    public int end;
    public int limit;
    public int start;

    public CharArrayBuffer(char[] chars, int start, int end) {
        this.limit = chars.length;
        this.chars = chars;
        this.start = start;
        this.end = end;
    }

    @Override
    public final String toString() {
        return "";
    }
}
