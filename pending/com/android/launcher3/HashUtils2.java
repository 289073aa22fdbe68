/*
 * Holds a 64-bit value treated as unsigned. Equality and hashing use the raw bits, while ordering
 * and decimal text read the top bit as 2^63 rather than as a sign.
 */
package com.android.launcher3;

/*
 * Wraps a long that is compared and printed as an unsigned value.
 */
public final class HashUtils2 implements Comparable {
    public final long value;

    public HashUtils2(long value) {
        this.value = value;
    }

    public static int hash(long value) {
        // Folds the high 32 bits into the low 32 with XOR; e.g. 0x100000001 gives 0x100000000,
        // whose int cast is 0.
        return (int) (value ^ (value >>> 32));
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        long otherValue = ((HashUtils2) obj).value;
        long thisValue = this.value;
        long signBit = -9223372036854775808L;
        // XOR with the sign bit maps unsigned order onto signed order: 0 becomes Long.MIN_VALUE
        // and -1 (all ones) becomes Long.MAX_VALUE, so -1 sorts above every other value.
        long thisFlipped = thisValue ^ signBit;
        long otherFlipped = otherValue ^ signBit;
        if (thisFlipped < otherFlipped) {
            return -1;
        }
        return thisFlipped == otherFlipped ? 0 : 1;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof HashUtils2) || this.value != ((HashUtils2) obj).value) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return hash(this.value);
    }

    @Override // java.lang.Object
    public final String toString() {
        long carry;
        long value = this.value;
        if (value >= 0) {
            RadixChecks.checkRadix(10);
            String text = Long.toString(value, 10);
            NullChecks.checkValueNotNull(text, "toString(this, checkRadix(radix))");
            return text;
        }
        // Unsigned division by 10 for values with the top bit set.
        long quotient = ((value >>> 1) / 10) << 1;
        long remainder = value - (quotient * 10);
        if (remainder >= 10) {
            remainder -= 10;
            carry = 1;
        } else {
            carry = 0;
        }
        RadixChecks.checkRadix(10);
        // The head holds every digit but the last, so appending the one remainder digit gives the
        // whole number, e.g. "1844674407370955161" + "5".
        String head = Long.toString(quotient + carry, 10);
        NullChecks.checkValueNotNull(head, "toString(this, checkRadix(radix))");
        RadixChecks.checkRadix(10);
        String tail = Long.toString(remainder, 10);
        NullChecks.checkValueNotNull(tail, "toString(this, checkRadix(radix))");
        return head.concat(tail);
    }
}
