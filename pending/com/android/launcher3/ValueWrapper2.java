/*
 * Wraps one fixed object as an ItemFilter whose getValue always returns it.
 */
package com.android.launcher3;

public final class ValueWrapper2 extends ItemFilter {
  public final Object value;

  public ValueWrapper2(Object obj) {
    this.value = obj;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }
}
