/*
 * Builds a Compose modifier when invoked with a modifier, a composer and a change-flag number. It
 * remembers one holder object, reads the current indication factory from the composition, and
 * passes both with the captured enabled, active, shape and ui values to the text field modifier
 * builder.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposedModifierLambda extends Lambda implements Function3 {
	public final boolean enabled;
	public final boolean active;
	public final ModifierShape shape;
	
	public final Function0<Unit> ui;
	
	public ComposedModifierLambda(boolean enabled, boolean active, ModifierShape shape,Function0<Unit> ui) {
		super(3);
		this.enabled = enabled;
		this.active = active;
		this.shape = shape;
		this.ui = ui;
	}
	
	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		Modifier p1N =(Modifier) p1;
		Composer $this$composed = (Composer) p2;
		ComposeTrace.sourceInfo((Number) p3, p1N, "$this$composed", $this$composed, -2124609672);
		ComposableSingletonsLambda.Companion singletons = ComposableSingletonsLambda.INSTANCE;
		Modifier.Companion companion = Modifier.Companion.INSTANCE;
		$this$composed.startReplaceableGroup(-492369756);
		
		// The holder is created only when the slot is Empty, which happens on first composition,
		// and the same object is reused on later recompositions.
		Object rememberedValue = $this$composed.rememberedValue();
		if (rememberedValue == Composer.Companion.Empty) {
			rememberedValue = new ComposerStateHolder();
			$this$composed.updateRememberedValue(rememberedValue);
		}
		$this$composed.endReplaceableGroup();
		InteractionSource2 mutableInteractionSource = (InteractionSource2) rememberedValue;
		
		IndicationFactory defaultIndicationFactory = ((IndicationFactory) $this$composed.consume(ComposeModifiers.defaultIndication));
		// The builder starts from the empty Modifier companion, so the incoming modifier p1 is not
		// chained into the result.
		Modifier composed = TextFieldModifiers.textFieldModifier(companion, this.enabled, mutableInteractionSource, defaultIndicationFactory, this.active, this.shape, this.ui);
		$this$composed.endReplaceableGroup();
		
		return composed;
	}
}
