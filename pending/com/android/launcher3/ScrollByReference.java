/*
 * Bound reference to a ScrollController's scrollBy; invoke unboxes its Number argument to a float
 * and returns scrollBy's result.
 */
package com.android.launcher3;

public final class ScrollByReference extends BoundFunctionReference implements Function1 {
    public ScrollByReference(ScrollController controller) {
        super(controller, ScrollController.class, "scrollBy", "scrollBy(F)F", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        float f = ((Number) p0).floatValue();
        return ((ScrollController) receiver)
                .scrollBy(f);
    }
}
