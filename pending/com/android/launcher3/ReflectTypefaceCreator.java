/*
 * Builds a Typeface from one font family by calling Typeface's non-public
 * createFromFamiliesWithDefault through reflection. getCreateMethod resolves that method for a
 * given family class, and createTypeface wraps the family in a one-element array of that class and
 * invokes the method statically.
 */
package com.android.launcher3;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates typefaces through the hidden Typeface.createFromFamiliesWithDefault method.
 */
public final class ReflectTypefaceCreator extends TypefaceCreator {

    @Override
    public final Typeface createTypeface(Object family) {
        try {
            Object familyArray = Array.newInstance(this.familyClass, 1);

            Array.set(familyArray, 0, family);

            // The receiver is null because the method is static. The call passes sans-serif as the
            // default family and -1 for both int parameters.
            return (Typeface) this.createMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, with the original exception as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public Method getCreateMethod(Class<?> familyClass) throws NoSuchMethodException {
        // The array is created only to obtain its runtime class, the array type needed for the
        // first parameter.
        Object familyListRef = Array.newInstance(familyClass, 1);

        Method createMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
            new Class[]{familyListRef.getClass(), String.class, int.class, int.class});
        // Required because the method is not public; without it, invoke throws
        // IllegalAccessException.
        createMethod.setAccessible(true);

        return createMethod;
    }
}
