/*
 * Empty final class with no fields or methods, holding no state.
 */
package com.android.launcher3;

public final class Placeholder {
}
