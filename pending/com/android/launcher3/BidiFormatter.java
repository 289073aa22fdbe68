/*
 * Finds the text direction at the start and at the end of a string from its characters' Unicode
 * bidirectional classes, and provides shared formatters for left-to-right and right-to-left
 * contexts. detectEntryDirection walks forward and detectExitDirection walks backward, each
 * through a new TextScanner that steps one code point at a time. Both count embedding depth:
 * embedding and override controls open a level and PDF closes one, so a letter inside an embedding
 * answers through its enclosing control.
 */
package com.android.launcher3;

public final class BidiFormatter {
    public static final BidiFormatter ltrFormatter;
    public static final String ltrMark;
    public static final BidiFormatter rtlFormatter;
    public static final String rtlMark;
    public final boolean isRtlContext;
    public final int flags;
    public final MarkerInterface2 textDirectionHeuristic;

    static {
        DirectionHeuristics.Heuristic instance = DirectionHeuristics.DEFAULT;

        // U+200E and U+200F are the Unicode left-to-right and right-to-left marks.
        ltrMark = Character.toString('\u200E');
        rtlMark = Character.toString('\u200F');
        ltrFormatter = new BidiFormatter(false, 2, instance);
        rtlFormatter = new BidiFormatter(true, 2, instance);
    }

    public BidiFormatter(boolean isRtlContext, int flags, DirectionHeuristics.Heuristic heuristic) {
        this.isRtlContext = isRtlContext;
        this.flags = flags;
        this.textDirectionHeuristic = heuristic;
    }

    // Returns -1 for left-to-right, 1 for right-to-left and 0 when no direction is found.
    // Directionality 14/15 are LRE/LRO, 16/17 are RLE/RLO and 18 is PDF.
    public static int detectEntryDirection(String text) {
        TextScanner textScanner = new TextScanner(text);
        textScanner.index = 0;
        // embeddingDirection holds the direction of the latest opener and is reset by PDF;
        // firstNonEmptyLevel records the depth of the first embedded character and ends the loop
        // once it is nonzero.
        int embeddingDirection = 0;
        int firstNonEmptyLevel = 0;
        int level = 0;
        while (textScanner.index < textScanner.length && firstNonEmptyLevel == 0) {
            byte direction = textScanner.nextDirectionality();
            // 0 is a strong left-to-right letter, 1 and 2 are strong right-to-left letters, and 9
            // is a boundary neutral, which is skipped; a strong letter at depth 0 answers at once,
            // so "abc" gives -1.
            if (direction != 0) {
                if (direction == 1 || direction == 2) {
                    if (level != 0) {
                    } else {
                        return 1;
                    }
                } else if (direction != 9) {
                    switch (direction) {
                        case 14:
                        case 15:
                            level++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            level--;
                            embeddingDirection = 0;
                            continue;
                    }
                } else {
                    continue;
                }
            } else if (level == 0) {
                return -1;
            }
            firstNonEmptyLevel = level;
        }
        // Text with only weak or neutral characters at depth 0, such as "123", gives 0.
        if (firstNonEmptyLevel == 0) {
            return 0;
        }
        // RLE followed by 'a' leaves level 1 and embeddingDirection 1, so 1 is returned.
        if (embeddingDirection != 0) {
            return embeddingDirection;
        }

        // Here a PDF came last, so the scan walks back to the opener at depth firstNonEmptyLevel;
        // going backwards, a PDF raises level and each other opener lowers it.
        while (textScanner.index > 0) {
            byte direction = textScanner.previousDirectionality();
            switch (direction) {
                case 14:
                case 15:
                    if (firstNonEmptyLevel == level) {
                        return -1;
                    }
                    break;
                case 16:
                case 17:
                    if (firstNonEmptyLevel == level) {
                        return 1;
                    }
                    break;
                case 18:
                    level++;
                    continue;
                default:
                    continue;
            }
            level--;
        }
        return 0;
    }

    // Scans backwards from the end; returns -1 for left-to-right, 1 for right-to-left and 0 when unknown.
    public static int detectExitDirection(String text) {
        TextScanner textScanner = new TextScanner(text);
        textScanner.index = textScanner.length;
        int level = 0;
        // lastNonEmptyLevel is the depth of the last character that is not a control or a boundary
        // neutral; it is set once and then only compared.
        int lastNonEmptyLevel = 0;
        while (textScanner.index > 0) {
            byte direction = textScanner.previousDirectionality();
            if (direction != 0) {
                if (direction == 1 | direction == 2) {
                    if (level == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel != 0) {
                        continue;
                    }
                } else if (direction != 9) {
                    // Going backwards, an opener closes a level and a PDF opens one, and the
                    // opener at the recorded depth wraps the last character, so its direction
                    // wins. Example: for x, RLE, a right-to-left letter, PDF, the PDF makes level
                    // 1, the letter records 1, and the RLE matches, so 1 is returned.
                    switch (direction) {
                        case 14:
                        case 15:
                            if (lastNonEmptyLevel == level) {
                                return -1;
                            }
                            level--;
                            continue;
                        case 16:
                        case 17:
                            if (lastNonEmptyLevel == level) {
                                return 1;
                            }
                            level--;
                            continue;
                        case 18:
                            level++;
                            continue;
                        default:
                            if (lastNonEmptyLevel != 0) {
                                continue;
                            }
                            break;
                    }
                } else {
                    continue;
                }
            } else if (level == 0) {
                return -1;
            } else if (lastNonEmptyLevel != 0) {
                continue;
            }
            lastNonEmptyLevel = level;
        }
        return 0;
    }

    /**
     * Cursor that returns the bidirectional class of one code point per call and moves index past
     * it; index must stay within 0..length before each step.
     */
    public static final class TextScanner {
        /**
         * Holds the directionality of chars below U+0700, filled once at class load so these chars
         * skip the library lookup.
         */
        public static final byte[] directionalityTable = new byte[1792];
        public int index;
        public final int length;
        public char currentChar;
        public final CharSequence text;

        static {
            for (int i = 0; i < 1792; i++) {
                directionalityTable[i] = Character.getDirectionality(i);
            }
        }

        public TextScanner(String text) {
            this.text = text;
            this.length = text.length();
        }

        public final byte nextDirectionality() {
            char charAt = text.charAt(index);
            this.currentChar = charAt;
            // A high surrogate starts a pair, so the code point is decoded and index advances by
            // its char count: 2 for a valid pair, 1 for a lone surrogate.
            if (!Character.isHighSurrogate(charAt)) {
                index++;
                return getDirectionality(currentChar);
            }
            int codePointAt = Character.codePointAt(text, index);
            int charCount = Character.charCount(codePointAt);
            index = charCount + index;
            return Character.getDirectionality(codePointAt);
        }

        public final byte previousDirectionality() {
            char charAt = text.charAt(index - 1);
            this.currentChar = charAt;
            // Mirrors the forward step: a low surrogate ends a pair, so index moves back by the
            // code point's char count.
            if (Character.isLowSurrogate(charAt)) {
                int codePointBefore = Character.codePointBefore(text, index);
                index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            index--;
            return getDirectionality(currentChar);
        }

        private byte getDirectionality(char c) {
            return c < '\u0700' ? directionalityTable[c] : Character.getDirectionality(c);
        }
    }
}
