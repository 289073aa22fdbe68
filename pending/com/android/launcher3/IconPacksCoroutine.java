/*
 * Suspend lambda, run in a state-producing scope, that hands an icon pack loader to
 * AnimationSpecs.launch with the Defaults.IO dispatcher. create builds a fresh instance with the
 * same sheet and stores the receiver scope in it. invoke chains create and then invokeSuspend,
 * which reads that stored scope and passes it on so the loader publishes into the same state.
 */
package com.android.launcher3;

import projekt.launcher.views.EditBottomSheet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.views.EditBottomSheet$setup$1$6$1$1$iconPacks$2", f = "EditBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class IconPacksCoroutine extends SuspendLambda implements Function2 {
   public final EditBottomSheet sheet;
   public Object scope;

   public IconPacksCoroutine(final EditBottomSheet sheet, final Continuation<? super IconPacksCoroutine> completion) {
      super(2, (Continuation) completion);
      this.sheet = sheet;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      KotlinUtils.throwOnFailure(result);
      StateProducerScope iconPacksState = (StateProducerScope) this.scope;
      // The same scope is used as the launch scope and is also given to the loader, which writes
      // its sorted list to it with setValue.
      AnimationSpecs.launch(iconPacksState, Defaults.IO, 0, new IconPacksLoadCoroutine(iconPacksState, this.sheet, (Continuation) null), 2);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      IconPacksCoroutine coroutine = new IconPacksCoroutine(this.sheet, (Continuation) completion);
      // invokeSuspend casts this field to the state scope, so it must be set here before
      // invokeSuspend runs.
      coroutine.scope = value;
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call gets its own instance, so concurrent calls do not share a scope field.
      return ((IconPacksCoroutine) (Object) this.create((StateProducerScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
