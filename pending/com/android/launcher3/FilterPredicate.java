/*
 * Adapts an ItemPredicate to the Matcher interface: accepts returns whatever the wrapped
 * predicate's test returns for the same object.
 */
package com.android.launcher3;

public final class FilterPredicate implements Matcher {
    public final ItemPredicate filter;

    public FilterPredicate(ItemPredicate itemPredicate) {
        this.filter = itemPredicate;
    }

    @Override // com.android.launcher3.Matcher
    public final boolean accepts(Object obj) {
        return this.filter.test(obj);
    }
}
