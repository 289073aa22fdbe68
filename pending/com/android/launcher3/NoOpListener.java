/*
 * Implements Side and declares no members of its own, so it adds nothing beyond what Side itself
 * provides.
 */
package com.android.launcher3;

public final class NoOpListener implements Side {
}
