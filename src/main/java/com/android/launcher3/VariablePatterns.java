package com.android.launcher3;

import java.util.regex.Pattern;

/**
 * The ${...} regex is non-greedy, so each match ends at the first closing brace.
 */
public final class VariablePatterns {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // The pattern is compiled but not stored.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
