package com.android.launcher3;

/** The Play Store app, whose install the billing manager checks. */
public final class PlayStore {
    /** Its package. */
    public static final String PACKAGE_NAME = "com.android.vending";

    /**
     * The class holds only the constant; the private constructor stops instances.
     */
    private PlayStore() {
    }
}
