/*
 * Declares an empty final class with no members or behaviour.
 */
package com.android.launcher3;

public final class Placeholder3 {}
