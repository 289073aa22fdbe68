/*
 * Wraps a modifier in a composed modifier whose factory runs on each composition and returns a
 * FocusRequesterLocal remembered in the composer's slot table, rebuilt only when the supplied
 * requester differs from the last one seen. defaultFocusRequester is a modifier-local created once
 * at class load with NullSupplier as its default.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class FocusRequesterModifierKt {

	public static final FocusRequesterProvider<FocusRequesterLocal> defaultFocusRequester;

	public static final Modifier focusRequester(final Modifier modifier, final SemanticsContext focusRequester) {

		final class ComposedFocusModifier extends Lambda implements Function3 {

			public ComposedFocusModifier() {
				// Arity three matches invoke's receiver, composer and changed-flags arguments.
				super(3);
			}

			@Override
			public final Object invoke(Object receiver, Object composer, Object changed) {
				Modifier $this$composed = (Modifier) receiver;
				Composer $composer = (Composer) composer;
				ComposableSupport.beginComposed((Number) changed, $this$composed, "$this$composed", $composer,
						-307396750);
				ComposeMarker marker = ComposeMarkers.DEFAULT;
				$composer.startReplaceableGroup(1157296644);
				SemanticsContext requester = focusRequester;
				// changed() records the requester in the slot and reports whether it differs from
				// the value seen in the previous composition.
				boolean invalid$iv = $composer.changed(requester);
				Object remembered = $composer.rememberedValue();
				// Create a new local only when the requester changed or nothing is remembered yet
				if (invalid$iv || remembered == Composer.Companion.Empty) {
					remembered = new FocusRequesterLocal(requester);
					$composer.updateRememberedValue(remembered);
				}

				$composer.endReplaceableGroup();
				FocusRequesterLocal local = (FocusRequesterLocal) remembered;
				$composer.endReplaceableGroup();
				return local;
			}
		}

		return ComposedModifiers.composed(modifier, EmptyInspector.INSTANCE,
				new ComposedFocusModifier());
	}

	static {
		defaultFocusRequester = ModifierLocals.localOf(NullSupplier.INSTANCE);
	}
}
