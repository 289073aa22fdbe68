package com.android.launcher3;

import kotlin.sequences.EmptySequence;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;

public final class FlowMapper extends Lambda implements Function1 {

    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final FlowMapper INSTANCE = new FlowMapper();

    public FlowMapper() {
        super(1);
    }

    /**
     * Maps an entry to a sequence: a group gives its filtered and transformed items, a single
     * entry gives one pair, any other entry gives an empty sequence.
     */
    @Override
    public final Object invoke(Object value) {
        ListEntry p = (ListEntry) value;
        KotlinIntrinsics.checkNotNullParameter(p, "p");
        Sequence transformed;
        // For a group, items are filtered first and the survivors are then transformed with the
        // group as context.
        if (p instanceof ListEntry.Group) {
            FilteredSequence filtered = CollectionUtilsKt.filterSequence(
                    CollectionSlicer.asSequence((Iterable) ((ListEntry.Group) p).items),
                    ItemFilterLambda.INSTANCE);
            ItemTransformLambda transform = new ItemTransformLambda(p);
            transformed = new MappedSequence<>(filtered, transform);
        } else if (p instanceof ListEntry.Single) {
            // A single entry becomes one pair with a null first part and the entry itself second.
            transformed = SequenceFactory.sequenceOf(new FloatPair[]{
                    new FloatPair<>(null, p)});
        } else {
            // Any other entry type contributes nothing to the flattened result.
            transformed = EmptySequence.INSTANCE;
        }
        return transformed;
    }
}
