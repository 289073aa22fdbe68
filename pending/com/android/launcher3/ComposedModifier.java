/*
 * A Compose modifier element that carries inspector info and a factory which takes a Modifier, a
 * Composer and an Integer and returns a Modifier. all hands the predicate to ModifierElementKt,
 * foldIn treats this element as the only element, and then joins modifiers through
 * ModifierChaining.combine.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.InspectableValue;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposedModifier extends InspectableValue implements Modifier.Element {
  public final Function3<Modifier, Composer, Integer, Modifier> factory;

  public ComposedModifier(Function1<? super InspectorInfo, Unit> inspectorInfo, Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> factory) {
    super(inspectorInfo);
    KotlinIntrinsics.checkNotNullParameter(inspectorInfo, "inspectorInfo");
    KotlinIntrinsics.checkNotNullParameter(factory, "factory");
    // Unchecked cast that narrows the wildcard-typed factory to the field's exact type.
    this.factory = (Function3<Modifier, Composer, Integer, Modifier>) factory;
  }

    @Override
    public final boolean all(Function1 predicate) {
      return ModifierElementKt.all(this,predicate);
    }



    @Override
    public final Object foldIn(Object initial, Function2 operation) {
      KotlinIntrinsics.checkNotNullParameter(operation, "operation");
      // Folding a single element takes one call to operation with the accumulator and this
      // element.
      return operation.invoke(initial,ComposedModifier.this);
    }

    @Override
    public final Modifier then(Modifier other) {
      return ModifierChaining.combine(this, other);
    }
}
