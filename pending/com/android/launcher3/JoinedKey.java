/*
 * Pairs two values into one key with value equality, so that both can be used together as a single
 * map or set key.
 */
package com.android.launcher3;

public final class JoinedKey {
  public final Object left;
  public final Object right;

  public JoinedKey(Integer num, Object date) {
    this.left = num;
    this.right = date;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof JoinedKey)) {
      return false;
    }
    JoinedKey jorder = (JoinedKey) other;
    if (!Equality.areEqual(this.left, jorder.left)) {
      return false;
    }
    return Equality.areEqual(this.right, jorder.right);
  }

  /**
   * Enums hash by ordinal rather than by identity, which keeps the hash stable across runs, and
   * null hashes as 0. For example, a left hash of 2 and a right hash of 5 give 2*31+5 = 67.
   */
  @Override
  public final int hashCode() {
    Object obj = this.left;
    final int objHash =
        (((obj instanceof Enum<?>) ? ((Enum<?>) obj).ordinal() : (obj != null) ? obj.hashCode() : 0)
            * 31);
    Object obj2 = this.right;
    final int obj2Hash =
        ((obj2 instanceof Enum<?>)
            ? ((Enum<?>) obj2).ordinal()
            : (obj2 != null) ? obj2.hashCode() : 0);
    return objHash + obj2Hash;
  }

  @Override
  public final String toString() {
    return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
  }
}
