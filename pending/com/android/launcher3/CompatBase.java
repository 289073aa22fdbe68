/*
 * Declares a subclass of LauncherCompatV7 that adds no members.
 */
package com.android.launcher3;

public class CompatBase extends LauncherCompatV7 {}
