/*
 * Compose item body called with an item scope, an index, the Composer and change flags. Unless
 * skipped, it emits one layout node. The node uses a measure policy from BoxLayouts and a modifier
 * built from the states alignment, a 1.0 weight in the scope and Helpers.getBackground. Inside the
 * node it invokes the stored content lambda with decorations, the index and merged flags. Group
 * and node starts and ends must stay paired and properly nested.
 */
package com.android.launcher3;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import java.util.concurrent.Helpers;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.platform.ViewConfiguration;

public final class ItemsContent extends Lambda implements Function4 {
  public final Alignment states;
  
  public final Function4<Marker, Integer, Composer, Integer, Unit> content;
  
  public final ItemList decorations;
  
  public final int index;
  
  public ItemsContent(Alignment states, Function4<? super Marker, ? super Integer, ? super Composer, ? super Integer, Unit> content, ItemList decorations, int index) {
    super(4);
    this.states = states;
    this.content = (Function4<Marker, Integer, Composer, Integer, Unit>)content;
    this.decorations = decorations;
    this.index = index;
  }
  
  @Override
  public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
    ItemScope itemScope = (ItemScope)scope;
    int index = ((Number)indexArg).intValue();
    Composer $composer = (Composer)composerArg;
    int $changed = ((Number)changedArg).intValue();
    // The low three bits report the scope's state. If the caller left them empty, the Composer is
    // asked and they are set to 4 (changed) or 2 (same).
    if (($changed & 0xE) == 0) {
      $changed |= $composer.changed(itemScope) ? 4 : 2;
    }
    // Bits 4 to 6 do the same job for the index: 32 means changed, 16 means same.
    if (($changed & 0x70) == 0)
      $changed |= $composer.changed(index) ? 32 : 16; 
    // 146 is 2 | 16 | 128, meaning every masked slot reports unchanged. When that holds and the
    // Composer is skipping, the whole body is skipped.
    if (($changed & 0x2DB) == 146 && $composer.getSkipping()) {
      $composer.skipToGroupEnd();
      return Unit.INSTANCE;
    } 
    ItemDefaults$Instance defaults = ItemDefaults.INSTANCE;
    Modifier modifier = Helpers.getBackground(itemScope.weight(Modifiers.align(Modifier.Companion.INSTANCE, this.states, null), 1.0F), null, 3);
    // These two groups are the last two closed, after endNode.
    $composer.startReplaceableGroup(733328855);
    MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(Dispatch.Main.Default, false, $composer);
    $composer.startReplaceableGroup(-1323940314);
    Density density = (Density)$composer.consume(CompositionLocals.localDensity);
    LayoutDirection layoutDirection = (LayoutDirection)$composer.consume(CompositionLocals.localLayoutDirection);
    ViewConfiguration viewConfiguration = (ViewConfiguration)$composer.consume(CompositionLocals.localViewConfiguration);
    UiNode$Factory constructor = ComposeUiNode.Companion.constructor;
    Materializer materializer = LayoutSupport.materializerOf(modifier);
    // The throw null stops the method if invalidApplier returns.
    if (!($composer.getApplier() instanceof Applier)) {
      Composables.invalidApplier();
      throw null;
    }
    $composer.startReusableNode();
    // The node is created on first composition, while inserting, and the existing node is reused
    // on recomposition.
    if ($composer.getInserting()) {
      $composer.createNode(constructor);
    } else {
      $composer.useNode();
    }
    $composer.disableReusing();
    // The measure policy, density, layout direction and view configuration are pushed onto the
    // node. Each is read from composition locals, except the policy.
    LayoutSupport.set($composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy);
    LayoutSupport.set($composer, density, ComposeUiNode.Companion.setDensity);
    LayoutSupport.set($composer, layoutDirection, ComposeUiNode.Companion.setLayoutDirection);
    ContentGroups.startContent(0, materializer, UpdaterSupport.finishUpdate($composer, viewConfiguration, ComposeUiNode.Companion.setViewConfiguration, $composer), $composer, 2058660585, -2137368960);
    Integer integer = index;
    // The index's own change bits (0x70) pass through unchanged, and bits 7 to 9 (0x380) are taken
    // from the index field. These form the flags for content.
    Integer integer1 = $changed & 0x70 | this.index & 0x380;
    this.content.invoke(this.decorations, integer, $composer, integer1);
    $composer.endReplaceableGroup();
    $composer.endReplaceableGroup();
    $composer.endNode();
    $composer.endReplaceableGroup();
    $composer.endReplaceableGroup();
    return Unit.INSTANCE;
  }
}
