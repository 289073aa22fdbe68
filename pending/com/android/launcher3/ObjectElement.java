package com.android.launcher3;

/**
 * Element holding named child elements; equality and hash code follow the members.
 */
public final class ObjectElement extends JsonElement {
  /**
   * The false argument is passed to ObjectMap's constructor, whose effect is not shown here.
   */
  public final ObjectMap<String, JsonElement> members = new ObjectMap<>(false);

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
