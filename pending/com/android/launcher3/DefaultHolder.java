/*
 * A final BaseHolder subclass that adds no members or behaviour.
 */
package com.android.launcher3;

public final class DefaultHolder extends BaseHolder {}
