/*
 * Runs once per indexed generator and fills the shared valueToIndex map. For each absolute
 * position where the generator's block overlaps [minValue, maxValue], it maps the generator's key
 * for that position to the position. Generators without a key are skipped.
 */
package com.android.launcher3;

import java.util.HashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Maps every generated key whose index lies in [minValue, maxValue] to that index.
 */
public final class FillRangeFunction extends Lambda implements Function1 {
    public final int $minValue;
    public final int $maxValue;
    public final HashMap<Object, Integer> $valueToIndex;

    public FillRangeFunction(int $minValue, int $maxValue, HashMap<Object, Integer> $valueToIndex) {
        super(1);
        this.$minValue = $minValue;
        this.$maxValue = $maxValue;
        this.$valueToIndex = $valueToIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        GeneratorRanges.IndexedValue it = (GeneratorRanges.IndexedValue) p1;
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        Generator generator = (Generator) it.value;
        if (generator.getKey() != null) {
            Function1<Integer, Object> key = generator.getKey();
            if (key != null) {
                int elemsStart = it.index;
                // A block covers count positions starting at index: index 10 with count 3 spans
                // 10..12.
                int elemsEnd = (elemsStart + it.count) - 1;
                // Clamping to the requested range gives the overlap: range 11..20 against block
                // 10..12 yields 11..12. If start ends up above end, nothing is added.
                int start = Math.max(this.$minValue, elemsStart);
                int end = Math.min(this.$maxValue, elemsEnd);
                if (start <= end) {
                    while (true) {
                        Integer value = Integer.valueOf(start);
                        int elemsCurrent = start - elemsStart;
                        // The key function takes the offset inside the block, so absolute position
                        // 11 in a block starting at 10 passes 1.
                        Object itemKey = key.invoke(Integer.valueOf(elemsCurrent));
                        // A repeated key overwrites the earlier entry, so the last index written
                        // wins.
                        this.$valueToIndex.put(itemKey, value);
                        // The test comes before the increment, so an end of Integer.MAX_VALUE
                        // cannot overflow the loop.
                        if (start == end) {
                            break;
                        }
                        start++;
                    }
                }
            } else {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
        }
        return Unit.INSTANCE;
    }
}
