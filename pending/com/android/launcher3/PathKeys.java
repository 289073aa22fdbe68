/*
 * Precomputed JsonPathReader option sets: six field names, and the single name shapes.
 */
package com.android.launcher3;

public final class PathKeys {
    public static final JsonPathReader.Options keys = JsonPathReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonPathReader.Options shapesKey = JsonPathReader.Options.of("shapes");
}
