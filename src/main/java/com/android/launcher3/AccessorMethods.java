/*
 * Groups three reflected methods, held as getter, setter and remover, in final fields set once by
 * the constructor.
 */
package com.android.launcher3;

import java.lang.reflect.Method;

public final class AccessorMethods {
    public final Method getter;
    public final Method setter;
    public final Method remover;

    public AccessorMethods(Method getter, Method setter, Method remover) {
        this.getter = getter;
        this.setter = setter;
        this.remover = remover;
    }
}
