/*
 * Composed-modifier lambda that reads the current color and appends a draw block built from it to
 * the receiver modifier. The draw block is remembered per color, so recomposition with an
 * unchanged color reuses the existing instance.
 */
package com.android.launcher3;

public final class ComposedModifierFunction extends BaseLambda implements ThreeArgFunction {
	public static final ComposedModifierFunction INSTANCE = new ComposedModifierFunction();

	public ComposedModifierFunction() {
		super(3);
	}

	@Override
	public final Object invoke(Object object0, Object object1, Object object2) {
		UiModifier modifier0 = (UiModifier)object0;
		UiComposer composer0 = (UiComposer)object1;
		ComposeGroups.beginComposed((Number)object2, modifier0, "$this$composed", composer0, -2126899193);
		TintColors.Companion companion = TintColors.Companion;
		// The color is read from the composition local at each invocation, so the lookup happens
		// on every recomposition.
		long colorValue = ((ColorHolder)composer0.consume(ColorLocals.CURRENT)).value;
		BoxedColor colorKey = new BoxedColor(colorValue);
		composer0.startReplaceableGroup(1157296644);
		// The color is boxed so the composer can compare it with the previous key; that comparison
		// feeds the rebuild check below.
		boolean changed = composer0.changed(colorKey);
		Object remembered = composer0.rememberedValue();
		// Rebuild the draw block only when the color changed or nothing is remembered yet
		if(changed || remembered == UiComposer.Companion.Empty) {
			remembered = new TintDrawBlock(colorValue);
			composer0.updateRememberedValue(remembered);
		}
		composer0.endReplaceableGroup();
		UiModifier modifier1 = modifier0.then(DrawModifiers.drawWith((OneArgFunction)remembered));
		composer0.endReplaceableGroup();
		return modifier1;
	}
}
