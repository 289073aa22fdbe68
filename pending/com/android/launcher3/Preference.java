/*
 * Immutable holder that pairs a string key with a nullable Long value, with equality, hashing and
 * a string form based on both fields.
 */
package com.android.launcher3;

/**
 * A key-value pair for storing a preference: a string [key] and a [Long] [value].
 */
public final class Preference {
    public final String key;
    public final Long value;

    public Preference(final String key, final Long value) {
        this.key = key;
        this.value = value;
    }

    public String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ')';
    }

    public int hashCode() {
        int keyHash = this.key.hashCode();
        // The key hash is multiplied by 31 and the value hash added, using 0 for a null value; a
        // key hashing to 2 with value 5L gives 2*31+5 = 67. A null key throws here.
        return keyHash * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Preference)) {
            return false;
        } else {
            Preference that = (Preference) other;
            // Keys are compared first; values are compared only when the keys match.
            if (!KotlinIntrinsics.areEqual(this.key, that.key)) {
                return false;
            } else {
                return KotlinIntrinsics.areEqual(this.value, that.value);
            }
        }
    }
}
