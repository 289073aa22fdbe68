package com.android.launcher3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DelimiterFinder extends Lambda implements Function2 {

    public final char[] chars;
    public final boolean ignoreCase;

    public DelimiterFinder(char[] chars, boolean ignoreCase) {
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }

    // Returns the position of the next delimiter paired with its length, or null if none is left
    @Override
    public final Object invoke(Object receiver, Object start) {
        CharSequence text = (CharSequence) receiver;
        int startIndex = ((Number) start).intValue();
        // Searches from startIndex for any of the chars, honoring ignoreCase; a negative result
        // means no delimiter remains.
        int index = StringSearch.indexOfAny(startIndex, text, this.ignoreCase, this.chars);
        if (index < 0) {
            return null;
        }
        // Each delimiter is a single char, so the match length is always 1.
        return new Pair<>(index, 1);
    }
}
