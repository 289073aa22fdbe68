/*
 * Makes a one-argument function that treats its argument as a Number index, fetches that list
 * element and returns the wrapped function's result for it.
 */
package com.android.launcher3;

import java.util.List;

public final class ListIndexMapper extends LambdaBase implements SingleArgFunction {
    public final SingleArgFunction $fn;
    public final List $list;

    public ListIndexMapper(List list, ElementTransform elementTransform) {
        super(1);
        this.$fn = elementTransform;
        this.$list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$fn.invoke(this.$list.get(((Number) obj).intValue()));
    }
}
