/*
 * Three-argument function that runs a list of applier blocks in order against one node and index.
 * When the shared OffsetState holds a positive offset, it first wraps the applier in an
 * OffsetApplier. The offset is read once per call, so every block in that call gets the same
 * applier.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Applier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.OffsetApplier;
import kotlin.Unit;

public final class LayoutContentBlock extends Lambda implements Function3 {
    public final OffsetState content;
    public final List<Function3<Applier<?>, ApplierNode, ApplierIndex, Unit>> blocks;

    public LayoutContentBlock(final OffsetState content, final ArrayList list) {
        super(3);
        this.content = content;
        this.blocks = list;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Applier applier = (Applier) o;
        final ApplierNode applierNode = (ApplierNode) o2;
        final ApplierIndex applierIndex = (ApplierIndex) o3;
        final int offset = this.content.offset;
        // Wrap the applier with the offset, if any, before running each block.
        Applier applier2;
        // Only a strictly positive value wraps the applier. For example, offset 3 wraps it, while
        // 0 or a negative value passes it through unchanged.
        if (offset > 0) {
            applier2 = new OffsetApplier<>(applier, offset);
        }
        else {
            applier2 = applier;
        }
        final List list = this.blocks;
        // Blocks run in list order. The list is the one passed to the constructor, kept by
        // reference.
        for (int i = 0, size = list.size(); i < size; ++i) {
            ((Function3) list.get(i)).invoke(applier2, applierNode, applierIndex);
        }
        return Unit.INSTANCE;
    }
}
