package com.android.launcher3.compat;

import android.content.Context;
import android.icu.text.AlphabeticIndex;

import java.util.Locale;

/** The drawer's section names: the letter bucket of the label in the device's locale. */
public final class AlphabeticIndexCompat {

    private final AlphabeticIndex.ImmutableIndex index;

    public AlphabeticIndexCompat(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        index = new AlphabeticIndex<Object>(locale).addLabels(Locale.ENGLISH).buildImmutableIndex();
    }

    /** The section of the label: its bucket's label, or its first character for a bucket of others. */
    public String computeSectionName(CharSequence cs) {
        String s = cs == null ? "" : cs.toString().trim();
        if (s.isEmpty()) {
            return "";
        }
        AlphabeticIndex.Bucket<?> bucket = index.getBucket(index.getBucketIndex(s));
        String label = bucket.getLabel();
        if (bucket.getLabelType() != AlphabeticIndex.Bucket.LabelType.NORMAL || label.isEmpty()) {
            return s.substring(0, s.offsetByCodePoints(0, 1)).toUpperCase(Locale.getDefault());
        }
        return label;
    }
}
