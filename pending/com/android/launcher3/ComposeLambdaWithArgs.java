/*
 * Wraps a deferred call to ComposableFunctions.renderContent as a two-argument function object.
 * The constructor captures eight values; invoke casts its first argument to UiComposer and passes
 * it with all the captured values, then returns the UnitValue singleton.
 */
package com.android.launcher3;

public final class ComposeLambdaWithArgs extends ArityLambda implements TwoArgFunction {
    public final TwoArgFunction<UiComposer, Integer, UnitValue> content;
    public final UiModifier owner;
    public final TwoArgFunction<UiComposer, Integer, UnitValue> footer;
    public final ThreeArgFunction<ContentScope, UiComposer, Integer, UnitValue> block;
    public final IntrinsicSizeProvider modifier;
    public final ComposeParameters parameters;
    public final int changed;
    public final int defaultsChanged;

    public ComposeLambdaWithArgs(final TwoArgFunction content, final UiModifier owner, final TwoArgFunction footer, final ThreeArgFunction block, final IntrinsicSizeProvider modifier, final ComposeParameters parameters, final int changed, final int defaultsChanged) {
        // Declares an arity of two, matching the two-argument invoke below.
        super(2);
        this.content = content;
        this.owner = owner;
        this.footer = footer;
        this.block = block;
        this.modifier = modifier;
        this.parameters = parameters;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        UiComposer composer = (UiComposer) p0;
        ((Number) p1).intValue();
        // ORing 1 always sets the lowest bit of the captured changed value, so 4 is passed as 5
        // and 5 stays 5.
        ComposableFunctions.renderContent(this.content, this.owner, this.footer, this.block, this.modifier, this.parameters, composer, this.changed | 1, this.defaultsChanged);
        return UnitValue.INSTANCE;
    }
}
