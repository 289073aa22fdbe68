/*
 * Shared stateless function that turns a settings item into a sequence of pairs, expanding a group
 * into its ready items and wrapping a lone preference. Kotlin sequences are lazy, so the group's
 * filter and transform run only as the result is read.
 */
package com.android.launcher3;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FlowMapper extends Lambda implements Function1 {

    /**
     * One shared instance suffices since the function holds no state.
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
        SettingsItem p = (SettingsItem) value;
        // A null item throws here before any type checks.
        Intrinsics.checkNotNullParameter(p, "p");
        Sequence transformed;
        if (p instanceof SettingsItem.Group) {
            Sequence filtered = SequencesKt.filter(
                    CollectionsKt.asSequence((Iterable) ((SettingsItem.Group) p).items),
                    ReadyFilter.INSTANCE);
            ItemTransformLambda transform = new ItemTransformLambda((SettingsItem.Group) p);
            transformed = SequencesKt.map(filtered, transform);
        } else if (p instanceof SettingsItem.Preference) {
            // A lone preference is paired with null as its first value.
            transformed = SequencesKt.sequenceOf(new Pair[]{
                    new Pair<>(null, p)});
        } else {
            transformed = SequencesKt.emptySequence();
        }
        return transformed;
    }
}
