/*
 * Item content for a pages overview list: each call receives an index, an item and its state, and
 * draws either a customization row or a section header. Placeholder items get a header whose text
 * depends on which item is being dragged, found by looking up the captured state's dragged index
 * in the captured list. Each branch opens one replaceable group, and the shared
 * endReplaceableGroup at the end closes it.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableItemLambda extends Lambda<Unit>
      implements Function5<Integer, Object, PageState, Composer, Integer, Unit> {
   public final PageState state;
   public final List<Object> itemProvider;

   public ComposableItemLambda(PageState state, List<Object> itemProvider) {
      super(5);
      this.state = state;
      this.itemProvider = itemProvider;
   }

   @Override
   public final Unit invoke(Integer indexArg, Object item, PageState stateArg, Composer composerArg, Integer changedArg) {
      int index = ((Number)indexArg).intValue();
      PageState itemState = (PageState)stateArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(itemState, "state");
      if(item instanceof CustomizationOption) {
         composer.startReplaceableGroup(680048957);
         // The changed flags are repacked for CustomizationItem: for changed 130, 130 & 14 is 2,
         // 130 >> 3 & 112 is 16, and 64 is always added, giving 82.
         PagesOverviewKt.CustomizationItem(
            index,
            itemState,
            (CustomizationOption)item,
            composer,
            changed >> 3 & 112 | changed & 14 | 64
         );
      } else if(item instanceof Placeholder) {
         composer.startReplaceableGroup(680049204);
         PageState dragState = this.state;
         Integer draggedIndex = dragState.getDraggedIndex();
         composer.startReplaceableGroup(1157296644);
         boolean keyChanged = composer.changed(draggedIndex);
         Object remembered = composer.rememberedValue();
         // The header resource is recomputed only on first composition or when the dragged index
         // changes; otherwise the remembered state is reused.
         if(keyChanged || remembered == Composer.Companion.getEmpty()) {
            Integer currentIndex = dragState.getDraggedIndex();
            // No drag maps to -1, and getOrNull returns null for -1 or any index past the end of
            // the list.
            Object current = CollectionsKt.getOrNull(this.itemProvider, currentIndex != null ? currentIndex.intValue() : -1);
            CustomizationOption page;
            if(current instanceof CustomizationOption) {
               page = (CustomizationOption)current;
            } else {
               page = null;
            }

            // Only a hideable dragged option selects the dragging header; for example, index 2
            // holding an option whose hideable is false keeps the plain header.
            int dragging;
            if(page != null) {
               dragging = 1;
               if(!page.hideable) {
                  dragging = 0;
               }
            } else {
               dragging = 0;
            }

            remembered = SnapshotStateKt.mutableStateOf(dragging != 0
               ? projekt.launcher.R.string.overview_pref_list_header_dragging
               : projekt.launcher.R.string.overview_pref_list_header, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
         }

         composer.endReplaceableGroup();
         PagesOverviewKt.SectionHeader(
            0, composer, StringResources_androidKt.stringResource(((Number)((MutableState)remembered).getValue()).intValue(), composer, 0)
         );
      } else {
         // Other items draw nothing, but this empty group keeps the start and end group calls
         // balanced.
         composer.startReplaceableGroup(680049909);
      }

      composer.endReplaceableGroup();
      return Unit.INSTANCE;
   }
}
