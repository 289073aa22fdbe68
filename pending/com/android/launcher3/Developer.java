/*
 * Value type pairing a developer name with an organisation URL, both nullable, with equality, hash
 * and text form derived from both fields.
 */
package com.android.launcher3;

public final class Developer {

  public final String name;
  public final String organisationUrl;

  public Developer(String name, String organisationUrl) {
    this.name = name;
    this.organisationUrl = organisationUrl;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Developer)) return false;
    final Developer other = (Developer) obj;
    if (!KotlinIntrinsics.areEqual(name, other.name)) return false;
    if (!KotlinIntrinsics.areEqual(organisationUrl, other.organisationUrl)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // The hash mixes both fields with factor 31, counting null as 0, so it agrees with equals; for
    // example, both fields null gives 0.
    int result = 0;

    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (organisationUrl == null ? 0 : organisationUrl.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "Developer(name=" + name + ", organisationUrl=" + organisationUrl + ")";
  }
}
