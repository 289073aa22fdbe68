/*
 * Immutable bundle of every input a text layout depends on: text, style, placeholders, line and
 * overflow settings, density, direction, font resolver and packed constraints. Equality compares
 * all ten fields, with constraints checked through Constraints.isSame. The hash mixes the same
 * fields with the usual multiplier of 31, and toString prints overflow and constraints in readable
 * form.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class TextLayoutInput {
    public final AnnotatedString text;
    public final TextStyleSpec style;
    public final List<AnnotatedString.Range<Placeholder>> placeholders;
    public final int maxLines;
    public final boolean softWrap;
    /**
     * Overflow mode code: toString maps 1 to Clip, 2 to Ellipsis and 3 to Visible, and prints any
     * other value as Invalid.
     */
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    /**
     * Layout constraints packed into one long, so they are compared and printed through the
     * Constraints helpers rather than as a raw number.
     */
    public final long constraints;

    public TextLayoutInput(
            AnnotatedString text,
            TextStyleSpec style,
            List<AnnotatedString.Range<Placeholder>> placeholders,
            int maxLines,
            boolean softWrap,
            int overflow,
            Density density,
            LayoutDirection layoutDirection,
            FontFamily.Resolver fontFamilyResolver,
            long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextLayoutInput)) return false;
        TextLayoutInput that = (TextLayoutInput) other;
        // Intrinsics.areEqual treats two nulls as equal and calls equals otherwise, so a null
        // field does not throw here.
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (!Intrinsics.areEqual(this.style, that.style)) return false;
        if (!Intrinsics.areEqual(this.placeholders, that.placeholders)) return false;
        if (this.maxLines != that.maxLines) return false;
        if (this.softWrap != that.softWrap) return false;
        if (this.overflow != that.overflow) return false;
        if (!Intrinsics.areEqual(this.density, that.density)) return false;
        // Enum values are singletons, so reference comparison is enough.
        if (this.layoutDirection != that.layoutDirection) return false;
        if (!Intrinsics.areEqual(this.fontFamilyResolver, that.fontFamilyResolver)) return false;
        return Constraints.isSame(this.constraints, that.constraints);
    }

    @Override
    public int hashCode() {
        // Each object field's hashCode is called directly, so every object field must be non-null
        // here.
        int result = text.hashCode();
        result = 31 * result + style.hashCode();
        result = 31 * result + placeholders.hashCode();
        result = 31 * result + maxLines;
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses.
        result = 31 * result + (softWrap ? 1231 : 1237);
        result = 31 * result + overflow;
        result = 31 * result + density.hashCode();
        result = 31 * result + layoutDirection.hashCode();
        result = 31 * result + fontFamilyResolver.hashCode();
        // Folds the long by XORing its halves, as Long.hashCode does. For example, 0x1_00000002
        // contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (constraints ^ (constraints >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "TextLayoutInput(text=" + text + ", style=" + style + ", placeholders=" + placeholders +
                ", maxLines=" + maxLines + ", softWrap=" + softWrap + ", overflow=" +
                (overflow == 1 ? "Clip" : overflow == 2 ? "Ellipsis" : overflow == 3 ? "Visible" : "Invalid") +
                ", density=" + density + ", layoutDirection=" + layoutDirection + ", fontFamilyResolver=" + fontFamilyResolver +
                ", constraints=" + Constraints.toString(constraints) + ")";
    }
}
