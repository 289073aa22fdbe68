/*
 * Class initialization calls Strings.get with four keys and discards the results. It then stores
 * the result for a fifth key in VALUE.
 */
package com.android.launcher3;

/**
 * Holds a constant string decoded at class initialization.
 */
public final class ConstantsHolder {
    static {
        Strings.get(-5520939993886L);
        Strings.get(-5555299732254L);
        Strings.get(-5593954437918L);
        Strings.get(-5632609143582L);
    }

    public static final ConstantsHolder INSTANCE = new ConstantsHolder();

    public static final String VALUE;

    static {
        // Static initializers run in textual order, so VALUE is assigned after INSTANCE has been
        // constructed.
        VALUE = Strings.get(-5679853783838L);
    }
}
