/*
 * Lists the five kinds of text segment a piece of text can be split into.
 */
package com.android.launcher3;

public enum TextSegmentType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    String
}
