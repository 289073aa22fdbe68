/*
 * Loads the sheet's icon packs, maps each pack key to its label as a String, sorts the resulting
 * pairs with IconPackNameComparator and publishes the list to the given state scope. invokeSuspend
 * does all of this in one step with no suspension points. create rebuilds the coroutine with the
 * same state and sheet, and invoke chains create and then invokeSuspend.
 */
package com.android.launcher3;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import projekt.launcher.views.EditBottomSheet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

@DebugMetadata(c = "projekt.launcher.views.EditBottomSheet$setup$1$6$1$1$iconPacks$2$1", f = "EditBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class IconPacksLoadCoroutine extends SuspendLambda implements Function2 {
   public final EditBottomSheet sheet;
   public final StateProducerScope<List<FloatPair<String, String>>> iconPacksState;

   public IconPacksLoadCoroutine(final StateProducerScope<List<FloatPair<String, String>>> iconPacksState, final EditBottomSheet sheet, Continuation<? super IconPacksLoadCoroutine> completion) {
      super(2, (Continuation) completion);
      this.iconPacksState = iconPacksState;
      this.sheet = sheet;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      KotlinUtils.throwOnFailure(result);
      IconPackRepository iconsHandler = this.sheet.iconsHandler;
      // load() runs before iconPacks is read so the map holds the loaded packs. A null map fails
      // the check just below.
      iconsHandler.load();
      HashMap iconPacks = iconsHandler.iconPacks;
      KotlinIntrinsics.checkNotNullExpressionValue(iconPacks, "iconsHandler.iconPacks");
      // Sized from the pack count and kept in insertion order. An empty repository ends with an
      // empty list being published.
      LinkedHashMap labels = new LinkedHashMap<>(CollectionUtils.mapCapacity(iconPacks.size()));
      for (Map.Entry entry : (Set<Map.Entry>) iconPacks.entrySet()) {
         labels.put(entry.getKey(), ((IconPackRepository.PackEntry) entry.getValue()).label.toString());
      }
      // The comparator orders by the first value of each pair, compared as Strings.
      List sorted = CollectionSlicer.sortedWith((Iterable) MapEntries.asIterable(labels), new IconPackNameComparator<>());
      // This replaces the state's value in one assignment, so observers never see a partly built
      // list.
      this.iconPacksState.setValue(sorted);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new IconPacksLoadCoroutine(this.iconPacksState, this.sheet, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((IconPacksLoadCoroutine) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }
}
