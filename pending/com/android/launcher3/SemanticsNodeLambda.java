package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Applies the owner's property to the SemanticsReceiver passed in and returns Unit. The property
 * is read on each call, not at construction.
 */
public final class SemanticsNodeLambda extends Lambda implements Function1 {
   public final SemanticsSource owner;

   public SemanticsNodeLambda(SemanticsSource owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      SemanticsReceiver receiver = (SemanticsReceiver)value;
      KotlinIntrinsics.checkNotNullParameter(receiver, "$this$fakeSemanticsNode");
      SemanticsHelper.applyProperty(receiver, this.owner.property);
      return Unit.INSTANCE;
   }
}
