/*
 * Adds no members to CompatViewBase; it is non-final, so other classes may extend it.
 */
package com.android.launcher3;

public class LauncherCompatView extends CompatViewBase {
}
