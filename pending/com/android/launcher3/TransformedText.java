/*
 * Immutable value that holds an AnnotatedString together with an IntOperator offset mapping. Its
 * equals, hashCode and toString are each built from both fields.
 */
package com.android.launcher3;

import androidx.compose.ui.text.AnnotatedString;

public final class TransformedText {
    public final AnnotatedString text;
    public final IntOperator offsetMapping;

    public TransformedText(AnnotatedString text, IntOperator offsetMapping) {
        // Both arguments pass through the null check before they are assigned, and hashCode later
        // dereferences both fields directly.
        KotlinIntrinsics.checkNotNullParameter(text, "text");
        KotlinIntrinsics.checkNotNullParameter(offsetMapping, "offsetMapping");
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    public String toString() {
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }

    public int hashCode() {
        int result = this.text.hashCode();
        // Uses the usual 31-multiplier combination: a text hash of 3 and a mapping hash of 4 give
        // 3*31+4 = 97.
        result = result * 31 + this.offsetMapping.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TransformedText)) {
            return false;
        } else {
            TransformedText that = (TransformedText)other;
            // Text is compared first, and the offset mapping only when the texts match.
            if (!KotlinIntrinsics.areEqual(this.text, that.text)) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.offsetMapping, that.offsetMapping);
            }
        }
    }
}
