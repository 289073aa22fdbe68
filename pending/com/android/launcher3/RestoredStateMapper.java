package com.android.launcher3;

import java.util.Map;
import kotlin.jvm.internal.Lambda;

/**
 * Turns a restored map into a RestoredStateHolder bound to the owner captured at construction; a
 * null map fails the not-null check.
 */
public final class RestoredStateMapper extends Lambda implements Function1 {
   public final SaveableOwner owner;

   public RestoredStateMapper(SaveableOwner owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Map restored = (Map)value;
      KotlinIntrinsics.checkNotNullParameter(restored, "restored");
      return new RestoredStateHolder(this.owner, restored);
   }
}
