/*
 * Pairs a key with a label, and toString returns only the label, never the key.
 */
package com.android.launcher3;

public final class LabeledValue extends BaseLabel {
    public final String key;
    public final String label;

    public LabeledValue(String str, String str2) {
        this.key = str;
        this.label = str2;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
