package com.android.launcher3;

// Abstract accessor that reads and writes a value on a target
public abstract class PropertyAccessor {
    /**
     * Owner the accessor is bound to; get and set still take the owner explicitly.
     */
    public PropertyTarget<?> target;

    public abstract Object get(PropertyTarget<?> owner);

    public abstract void set(PropertyTarget<?> owner, Object value);
}
