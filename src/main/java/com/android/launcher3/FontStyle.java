/*
 * Value wrapper for an int style code. It is compared and hashed by that code alone, and toString
 * gives the name that styleName maps the code to.
 */
package com.android.launcher3;

public final class FontStyle {
    public final int style;

    @Override
    public final boolean equals(java.lang.Object obj) {
        return (obj instanceof com.android.launcher3.FontStyle) && this.style == ((com.android.launcher3.FontStyle) obj).style;
    }

    @Override
    public final int hashCode() {
        return this.style;
    }

    @Override
    public final java.lang.String toString() {
        return com.android.launcher3.FontStyle.styleName(this.style);
    }

    public FontStyle(int i) {
        this.style = i;
    }

    public static java.lang.String styleName(int i) {
        // 0 maps to Normal and 1 to Italic. Any other code, for example 5 or -1, maps to Invalid.
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }
}
