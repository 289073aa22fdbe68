/*
 * One-argument DisposableEffect body: each run checks the effect scope argument and returns a new
 * EffectDisposal that carries the stored provider, key and dispose handler.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

public final class DisposableEffectLambda extends Lambda implements Function1 {
   public final Object key;
   public final DisposeHandler<Object> onDispose;
   public final EffectProvider<Object> effectProvider;

   public DisposableEffectLambda(EffectProvider<Object> effectProvider, Object key, DisposeHandler<Object> onDispose) {
      super(1);
      this.effectProvider = effectProvider;
      this.key = key;
      this.onDispose = onDispose;
   }

   @Override
   public final Object invoke(Object scope) {
      KotlinIntrinsics.checkNotNullParameter((EffectScope)scope, "$this$DisposableEffect");
      Object currentKey = this.key;
      DisposeHandler<Object> handler = this.onDispose;
      EffectProvider<Object> provider = this.effectProvider;
      // Nothing is cached, so every effect run gets its own disposal object.
      return new EffectDisposal(provider, currentKey, handler);
   }
}
