/*
 * Predicate over pairs of a group title and a settings item that decides whether the item's title
 * matches the stored query. A query with any Latin code point gets a substring test on the
 * lower-cased title; any other query is compared with the collator at each position where a new
 * word begins in the title, stopping at the first match. Empty queries and queries longer than the
 * title never match.
 */
package com.android.launcher3;

/**
 * Checks whether an item's title matches the search query, using a collator for non-latin queries.
 */
public final class CollatorNameMatcher extends kotlin.jvm.internal.Lambda implements
        kotlin.jvm.functions.Function1 {
    public final java.lang.String query;
    public final com.android.launcher3.CollatorHolder collatorHolder;

    public CollatorNameMatcher(java.lang.String query, com.android.launcher3.CollatorHolder collatorHolder) {
        super(1);
        this.query = query;
        this.collatorHolder = collatorHolder;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        boolean findLatinMatch;
        // The argument is a pair of the group's title and the item to match
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        java.lang.String name = ((SettingsItem.Preference) pair.getSecond()).getTitle();
        java.lang.String query = (java.lang.String) this.query;
        // These bounds also guarantee a non-empty title for codePointAt(0) below and a
        // non-negative lastStart.
        if (query.length() <= name.length() && query.length() > 0) {
            boolean containsLatin = false;
            // Steps by code points so surrogate pairs are read whole; a single Latin code point is
            // enough to pick the Latin path, so a query mixing Latin and CJK characters counts as
            // Latin.
            for (int i = 0; i < query.length(); ) {
                final int codePoint = query.codePointAt(i);
                i += Character.charCount(codePoint);
                if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.LATIN) {
                    containsLatin = true;
                    break;
                }
            }
            if (containsLatin) {
                // Latin queries use a plain substring match on the lower-cased name
                findLatinMatch = name.toLowerCase().contains(query);
            } else {
                int type = Character.getType(name.codePointAt(0));
                // Last start index that leaves room for the whole query: a 5-character title and a
                // 2-character query give starts 0 to 3.
                int lastStart = name.length() - query.length();
                // Zero is Character.UNASSIGNED, so position 0 always counts as a word start.
                int prevType = 0;
                boolean isMatch = false;
                for (int start = 0; start <= lastStart; start++) {
                    // Past the last character the next type reads as 0, which is UNASSIGNED.
                    int nextType = (start < name.length() - 1) ? Character.getType(name.codePointAt(start + 1)) : 0;
                    // A match may only begin where a new word starts
                    boolean isWordStart;
                    switch (prevType) {
                        case Character.UNASSIGNED:
                        case Character.SPACE_SEPARATOR:
                        case Character.LINE_SEPARATOR:
                        case Character.PARAGRAPH_SEPARATOR:
                            isWordStart = true;
                            break;
                        default:
                            switch (type) {
                                case Character.UPPERCASE_LETTER:
                                    // An uppercase letter after another uppercase letter starts a
                                    // word only when an uppercase letter also follows it; in "ABc"
                                    // the B is not a start, in "ABC" it is.
                                    isWordStart = nextType == Character.UPPERCASE_LETTER
                                            || prevType != Character.UPPERCASE_LETTER;
                                    break;
                                case Character.LOWERCASE_LETTER:
                                    // Types 1 to 5 are the letter categories, so a lowercase
                                    // letter after any letter continues the word.
                                    isWordStart = !(prevType <= Character.OTHER_LETTER && prevType > 0);
                                    break;
                                case Character.TITLECASE_LETTER:
                                    isWordStart = prevType != Character.UPPERCASE_LETTER;
                                    break;
                                case Character.DASH_PUNCTUATION:
                                case Character.OTHER_PUNCTUATION:
                                case Character.MATH_SYMBOL:
                                case Character.CURRENCY_SYMBOL:
                                    isWordStart = true;
                                    break;
                                case Character.DECIMAL_DIGIT_NUMBER:
                                case Character.LETTER_NUMBER:
                                case Character.OTHER_NUMBER:
                                    // A run of digits or other number characters starts a word
                                    // only at its first character.
                                    isWordStart = prevType != Character.DECIMAL_DIGIT_NUMBER
                                            && prevType != Character.LETTER_NUMBER
                                            && prevType != Character.OTHER_NUMBER;
                                    break;
                                default:
                                    // Any other type, including MODIFIER_LETTER and OTHER_LETTER,
                                    // starts a word only after a separator or at the start of the
                                    // title.
                                    isWordStart = false;
                                    break;
                            }
                            break;
                    }
                    if (isWordStart) {
                        // Compare the candidate part of the name with the query
                        java.lang.String substr = name.substring(start, start + query.length());
                        boolean isQueryMatch;
                        java.text.Collator collatorUsed = this.collatorHolder.collator;
                        int collatorCompare = collatorUsed.compare(query, substr);
                        // A result of 0 means the query equals this part under the collator, and
                        // any result other than -1 or 0 rejects the part.
                        if (collatorCompare != -1) {
                            isQueryMatch = collatorCompare == 0;
                        } else {
                            // Also accept when the query sorts as a prefix of the name part
                            isQueryMatch = collatorUsed.compare(query + "\uffff", substr) > -1;
                        }
                        if (isQueryMatch) {
                            isMatch = true;
                            break;
                        }
                    }
                    // Types shift one position each step whether or not a comparison ran, so the
                    // word-start test always sees the neighbours of the current start.
                    prevType = type;
                    type = nextType;
                }

                findLatinMatch = isMatch;
            }
        } else {
            findLatinMatch = false;
        }
        return findLatinMatch;
    }
}
