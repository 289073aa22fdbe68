/*
 * Four-argument lambda that renders one item of an interval for a given index, first working out
 * which inputs changed so that unchanged work can be skipped.
 */
package com.android.launcher3;

public final class RowContentLambda extends ArityLambda implements FourArgFunction {
    public final UnboundedSizeScope content;

    public RowContentLambda(UnboundedSizeScope content) {
        super(4);
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        ItemInterval interval = (ItemInterval) object;
        int index = ((Number) object2).intValue();
        UiComposer composer = (UiComposer) object3;
        int changed = ((Number) object4).intValue();
        KotlinIntrinsics.checkParameterNotNull(interval, "interval");
        // When the caller gave no state for the interval in bits 14, records 4 if it changed and 2
        // if not.
        if ((changed & 14) == 0) {
            changed |= composer.changedObject(interval) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        // Skips only when the masked bits equal 146, for example interval unchanged (2), index
        // unchanged (16) and bit 128 set by the caller.
        if ((changed & 731) == 146 && composer.canSkip()) {
            composer.skipRemaining();
        } else {
            ItemDefaults.Holder block = ItemDefaults.INSTANCE;
            // Passes on only the index bits, changed & 112, for the item content.
            interval.itemContent.invoke(this.content, index, composer, changed & 112);
        }
        return UnitValue.INSTANCE;
    }
}
