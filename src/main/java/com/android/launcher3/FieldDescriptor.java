/*
 * A named descriptor with a map of extra properties keyed by class. Two descriptors are equal when
 * both the name and the property map are equal, and the hash combines exactly those two parts. The
 * of factory builds a descriptor with an empty property map.
 */
package com.android.launcher3;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof FieldDescriptor)) {
            return false;
        }
        return this.name.equals(((FieldDescriptor)other).name) && this.properties.equals(((FieldDescriptor)other).properties);
    }

    @Override
    public final int hashCode() {
        // Name hash times 31 plus the map hash, built from the same fields equals compares, so
        // equal descriptors hash alike.
        return this.name.hashCode() * 0x1F + this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
