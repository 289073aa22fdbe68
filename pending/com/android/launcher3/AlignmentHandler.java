/*
 * Single-argument function that writes a horizontal alignment and an unbounded flag, which this
 * constructor always sets to false, into the entries of the PropertyBuilder it is given.
 */
package com.android.launcher3;

public final class AlignmentHandler extends LambdaBase implements UnaryFunction {
    public final Alignments.Horizontal alignment;
    public final boolean unbounded;

    public AlignmentHandler(Layouts.Alignment alignment) {
        super(1);
        this.alignment = alignment;
        this.unbounded = false;
    }

    @Override
    public final Object invoke(Object obj) {
        PropertyBuilder propertyBuilder = (PropertyBuilder) obj;
        PairList pairList = propertyBuilder.entries;
        // Each value is stored with its key name, and "align" is added before "unbounded".
        pairList.add(this.alignment, "align");
        pairList.add(this.unbounded, "unbounded");
        // The function is invoked only for its side effect on the builder, so it returns the
        // shared unit value.
        return UnitValue.INSTANCE;
    }
}
