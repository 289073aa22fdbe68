package com.android.launcher3;

/**
 * What the compiler's enum unboxing left behind: an enum stored as an int, 1 for its first
 * constant, 2 for the second and so on, and 0 for null.
 */
public final class EnumUnboxingUtility {

    private EnumUnboxingUtility() {
    }

    /** The constant's ordinal (0 for the first); null (0) throws as a null enum would. */
    public static int ordinal(int value) {
        // 0 stands for null and has no ordinal. For example, 3 is the third constant, ordinal 2.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
