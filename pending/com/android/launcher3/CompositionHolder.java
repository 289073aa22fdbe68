/*
 * Immutable holder that bundles the values tied to one composition: the content lambda, an anchor
 * object, a callback, a slot table, a context, a provider list and a locals map. Every field is
 * final and is set once by the constructor.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.SlotTable;

public final class CompositionHolder {

  public final ComposableContent<Object> content;
  public final Object anchor;
  public final ValueCallback composition;
  public final SlotTable slotTable;
  public final CompositionContext compositionContext;
  public final List<ScoredItem<ProviderKey, ProviderValue<Object>>> providers;
  public final BuildableMap<AbstractStateHolder<Object>, IconListState<Object>> locals;

  public CompositionHolder(
      ComposableContent<Object> content,
      Object anchor,
      ValueCallback composition,
      SlotTable slotTable,
      CompositionContext compositionContext,
      List<ScoredItem<ProviderKey, ProviderValue<Object>>> providers,
      BuildableMap<AbstractStateHolder<Object>, ? extends IconListState<? extends Object>> locals) {
    // Only content, composition, slotTable and locals go through the not-null parameter check;
    // anchor, compositionContext and providers may be null.
    KotlinIntrinsics.checkNotNullParameter(content, "content");
    KotlinIntrinsics.checkNotNullParameter(composition, "composition");
    KotlinIntrinsics.checkNotNullParameter(slotTable, "slotTable");
    KotlinIntrinsics.checkNotNullParameter(locals, "locals");

    this.content = content;
    this.anchor = anchor;
    this.composition = composition;
    this.slotTable = slotTable;
    this.compositionContext = compositionContext;
    this.providers = providers;
    // The caller's map reference is stored after an unchecked cast through the raw type, which
    // narrows the wildcard value type; a cast copies nothing, so later changes to that map show
    // here.
    this.locals = (BuildableMap<AbstractStateHolder<Object>, IconListState<Object>>)
        (BuildableMap) locals;
  }
}
