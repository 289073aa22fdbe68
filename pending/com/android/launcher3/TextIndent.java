package com.android.launcher3;

/**
 * Indentation used in text.
 *
 * @param firstLine The amount of indentation of the first line.
 * @param restLine The amount of indentation of paragraph except for the first line.
 */
public final class TextIndent {

    /**
     * Both indents are packed from zero. Compare with equals, not identity, since other instances
     * can hold the same values.
     */
    public static final TextIndent NONE = new TextIndent(
            FloatMath.pack(0), FloatMath.pack(0));

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    /**
     * These are packed text-unit values, not plain lengths; compare, hash and print them through
     * TextUnitUtils.
     */
    public final long firstLine;
    public final long restLine;

    @Override
    public final String toString() { return "TextIndent("
            + "firstLine=" + TextUnitUtils.toStringOf(firstLine) + ", "
            + "restLine=" + TextUnitUtils.toStringOf(restLine) + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are hashed in the same order equals checks them, firstLine and then restLine,
        // combined with a multiplier of 31.
        int result = TextUnitUtils.hash(firstLine);
        result = 31 * result + TextUnitUtils.hash(restLine);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TextIndent))
            return false;

        TextIndent o = (TextIndent) other;
        if (!(TextUnitUtils.isEqual(this.firstLine, o.firstLine)))
            return false;
        if (!(TextUnitUtils.isEqual(this.restLine, o.restLine)))
            return false;
        return true;
    }
}
