/*
 * Wraps a long holding two ints and offers static helpers that unpack it. The high word is read by
 * an arithmetic shift and the low word by masking. Min, max, length, collapsed and reversed are
 * all derived from those two values. Equality and hashing use only the packed long.
 */
package com.android.launcher3;

/**
 * A text range packed into a single long: start in the high 32 bits, end in the low 32 bits.
 */
public final class PackedTextRange {
    public static final int Zero = 0;
    public static final long EMPTY;
    public final long packedValue;

    static
    {
        EMPTY = FloatMath.pack(Zero, Zero);
    }

    public PackedTextRange(long j) {
        packedValue = j;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if(object instanceof PackedTextRange) {
            long other = ((PackedTextRange) object).packedValue;
            equals = (packedValue == other);
        }else {
            equals = false;
        }
     return equals;
    }

    @Override
    public final String toString() {
     return toPrettyString(packedValue);
    }

    @Override
    public final int hashCode() {
     return Long.hashCode(packedValue);
  }

  public static final int getEnd(long j) {
      // Masking and then casting keeps the low word's bits exactly, so a low word of all ones
      // reads as -1.
      return (int) (j & 4294967295L);
  }

  public static final int getMin(long j) {
      return Math.min((int) (j >> 32), getEnd(j));
  }

  public static final int getMax(long j) {
      return Math.max((int) (j >> 32), getEnd(j));
  }

  public static final int getLength(long j) {
      // The length is the same whichever way round the pair is stored: start 5, end 2 gives max 5
      // minus min 2, so 3.
      return getMax(j) - getMin(j);
  }

  public static final boolean isCollapsed(long j) {
      return (int) (j >> 32) == getEnd(j);
  }

  public static final boolean isReversed(long j) {
      // Reversed means the high word is greater than the low word. For example, start 5 and end 2
      // is reversed, while start 2 and end 5 is not.
      return (int) (j >> 32) > getEnd(j);
  }

  public static final boolean areEqual(long j, long j2) {
      return j == j2;
    }

  public static String toPrettyString(long j) {
      return "TextRange(" + (int) (j >> 32) + ", " + getEnd(j) + ")";
    }
}
