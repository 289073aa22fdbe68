package com.android.launcher3;

import java.text.Collator;
import java.util.Comparator;

// Sorts strings with the default collator, but puts those starting with a letter or digit first.
public final class LettersFirstComparator implements Comparator<String> {

    public final Collator collator = Collator.getInstance();

    @Override
    public final int compare(String str1, String str2) {
        // An empty string never counts as leading with a letter, so it sorts after strings that
        // do.
        boolean str1LeadsLetter = str1.length() > 0 &&
                Character.isLetterOrDigit(str1.codePointAt(0));
        boolean str2LeadsLetter = str2.length() > 0 &&
                Character.isLetterOrDigit(str2.codePointAt(0));
        // Strings that start with a letter or digit come before all others; ties within each group
        // fall back to the collator.
        if (str1LeadsLetter && !str2LeadsLetter) {
            return -1;
        } else if (!str1LeadsLetter && str2LeadsLetter) {
            return 1;
        } else {
            return collator.compare(str1, str2);
        }
    }
}
