/*
 * Three ordered priority levels, listed from DEFAULT to HIGHEST.
 */
package com.android.launcher3;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST;
}
