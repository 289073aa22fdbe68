/*
 * Key holding text runs, a glyph, a weight, a name and a locale; hashCode uses only glyph, locale
 * and name, so keys differing only in runs or weight share a hash.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;

public final class TextRunKey {
    public final List<ShapeGroup> runs;
    public final char glyph;
    public final double weight;
    public final String name;
    public final String locale;

    public TextRunKey(ArrayList runs, char glyph, double weight, String name, String locale) {
        this.runs = runs;
        this.glyph = glyph;
        this.weight = weight;
        this.name = name;
        this.locale = locale;
    }

    @Override
    public final int hashCode() {
        String locale = this.locale;
        return computeHash(this.glyph, locale, this.name);
    }

    public static int computeHash(char c, String locale, String name) {
        // 'A' (65) starts the hash at 2015; name must not be null.
        int hash = HashUtils3.combineHash(locale, (c + 0) * 31, 31);
        return name.hashCode() + hash;
    }
}
