package com.android.launcher3;

import java.io.Serializable;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableItemLambda extends Lambda<Unit>
      implements ItemLambdaContract<Integer, Object, ListDragState, Composer, Integer, Unit> {
   public final ListDragState state;
   public final StateList<Object> itemProvider;

   public ComposableItemLambda(ListDragState state, StateList<Object> itemProvider) {
      super(5);
      this.state = state;
      this.itemProvider = itemProvider;
   }

   @Override
   public final Object invoke(Object indexArg, Object item, Object stateArg, Object composerArg, Serializable changedArg) {
      // Each item's group must be opened and closed exactly once; every branch opens one group and
      // the shared end call closes it.
      int index = ((Number)indexArg).intValue();
      ListDragState itemState = (ListDragState)stateArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      KotlinIntrinsics.checkParameterNotNull(item, "item");
      KotlinIntrinsics.checkParameterNotNull(itemState, "state");
      ComposeDebug.Marker marker = ComposeDebug.MARKER;
      if(item instanceof PageItem) {
         composer.startReplaceableGroup(680048957);
         PagesOverviewKt.PageItemRow(
            index,
            itemState,
            (PageItem)item,
            composer,
            changed >> 3 & 112 | changed & 14 | 64
         );
      } else if(item instanceof Placeholder) {
         composer.startReplaceableGroup(680049204);
         ListDragState dragState = this.state;
         Integer draggedIndex = dragState.getDraggedIndex();
         // The remembered header id is rebuilt only when the dragged index changes or nothing is
         // remembered yet.
         composer.startReplaceableGroup(1157296644);
         boolean keyChanged = composer.changed(draggedIndex);
         Object remembered = composer.rememberedValue();
         if(keyChanged || remembered == Composer.Companion.EMPTY) {
            Integer currentIndex = dragState.getDraggedIndex();
            // No dragged index maps to -1, which getOrNull turns into null rather than an
            // out-of-range error.
            Object current = ListUtils.getOrNull(currentIndex != null ? currentIndex.intValue() : -1, this.itemProvider);
            PageItem page;
            if(current instanceof PageItem) {
               page = (PageItem)current;
            } else {
               page = null;
            }

            int dragging;
            if(page != null) {
               dragging = 1;
               // Only a page that reports dragging selects the dragging header; placeholders or
               // missing items fall back to the plain header.
               if(!page.dragging) {
                  dragging = 0;
               }
            } else {
               dragging = 0;
            }

            remembered = FlowKt.stateOf(dragging != 0
               ? projekt.launcher.R.string.overview_pref_list_header_dragging
               : projekt.launcher.R.string.overview_pref_list_header);
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         PagesOverviewKt.ListHeader(
            0, composer, Strings.stringResource(((Number)((MutableStateHolder)remembered).getValue()).intValue(), composer)
         );
      } else {
         // Unknown item types render nothing but still open a group to keep start and end
         // balanced.
         composer.startReplaceableGroup(680049909);
      }

      composer.endReplaceableGroup();
      return Unit.INSTANCE;
   }
}
