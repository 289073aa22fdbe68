/*
 * One-argument predicate that returns, as a Boolean, whether its argument is in the captured
 * collection. ImmutableListBase.withoutAll uses it to pick elements to drop.
 */
package com.android.launcher3;

import java.util.Collection;
import kotlin.jvm.internal.Lambda;

public final class ContainsPredicate extends Lambda implements Function1 {
    public final Collection $elements;

    public ContainsPredicate(Collection collection) {
        super(1);
        this.$elements = collection;
    }

    @Override
    public final Object invoke(Object it) {
        return Boolean.valueOf(this.$elements.contains(it));
    }
}
