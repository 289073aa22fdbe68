/*
 * Checked exception with a fixed message saying androidx.palette must be included as a dependency
 * to use Palette compat.
 */
package com.android.launcher3;

public final class PaletteDependencyException extends Exception {
    public PaletteDependencyException() {
        super("You must include androidx.palette as a dependency to use Palette compat");
    }
}
