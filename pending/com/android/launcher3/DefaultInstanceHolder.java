/*
 * Holds one shared instance of a SearchFilter subclass that declares no members of its own.
 */
package com.android.launcher3;

public final class DefaultInstanceHolder extends SearchFilter {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

}
