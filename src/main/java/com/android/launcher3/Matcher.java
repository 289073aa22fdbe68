/*
 * Predicate interface whose accepts method reports whether a given value matches.
 */
package com.android.launcher3;

public interface Matcher {
   boolean accepts(Object value);
}
