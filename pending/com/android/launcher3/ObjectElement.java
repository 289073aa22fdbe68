package com.android.launcher3;

import com.google.gson.internal.LinkedTreeMap;

/**
 * Element holding named child elements; equality and hash code follow the members.
 */
public final class ObjectElement extends JsonElement {
  /**
   * The members in insertion order; false keeps null values out of the map.
   */
  public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>(false);

  @Override
  public boolean equals(Object o) {
    // Equal only to another ObjectElement with equal members, which keeps equals consistent with
    // hashCode.
    return o == this
        || (o instanceof ObjectElement && ((ObjectElement) o).members.equals(members));
  }

  @Override
  public int hashCode() {
    return members.hashCode();
  }
}
