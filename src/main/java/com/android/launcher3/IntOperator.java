/*
 * Declares an int-to-int operation with a main and a default form; the nested IDENTITY instance
 * returns its input unchanged from both.
 */
package com.android.launcher3;

public interface IntOperator {
    int apply(int i);

    int applyDefault(int i);

    final class Identity {
        public static final IntOperator IDENTITY = new IntOperator() {
            @Override
            public final int apply(int i) {
                return i;
            }

            @Override
            public final int applyDefault(int i) {
                return i;
            }
        };
    }
}
