/*
 * Declares no members; its recursive bound ties T to a SelfTyped subtype.
 */
package com.android.launcher3;

public interface SelfTyped<T extends SelfTyped<T>> {
}
