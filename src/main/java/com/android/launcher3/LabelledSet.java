/*
 * Mutable holder for a label, null until set, and an initially empty set of entries.
 */
package com.android.launcher3;

import java.util.HashSet;

public final class LabelledSet {
    public final HashSet entries = new HashSet();
    public String label;
}
