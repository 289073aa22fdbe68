/*
 * A Compose lambda that takes a Composer and a changed-flags integer, and emits one layout node
 * unless recomposition can skip. It builds a layout policy and reads three composition locals. It
 * then creates or reuses the node and writes the policy and two of the locals to it, hands the
 * shape to the content helper, and finally calls the stored block inside the node. Every group and
 * node opened on the way is closed in reverse order, so start and end calls must stay paired.
 */
package com.android.launcher3;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableLambdaImpl extends Lambda implements Function2 {

  public final Function2<Composer, Integer, Unit> block;
  public final int key;

  public ComposableLambdaImpl(int key, Function2 block) {
    super(2);
    this.block = block;
    this.key = key;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    Composer composer = (Composer) arg0;
    // The mask 0xb keeps bits 0, 1 and 3, so flags 2 and 6 both give 2; only when the composer is
    // also skipping is the whole body passed over.
    if ((((Number) arg1).intValue() & 0xb) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ModifierRootCompanion modifierRoot = ModifierRoot.COMPANION;
      Modifier modifier = SizeModifiers.fill(
        ModifierConstants.DEFAULT,
        2
      );
      composer.startGroup(733328855);
      LayoutPolicy state = LayoutPolicies.create(
        Alignments.Companion.DEFAULT,
        false,
        composer
      );
      composer.startGroup(-1323940314);
      Density localDensity = (Density) composer.consume(
        CompositionLocals.DENSITY
      );
      LayoutStyle layoutStyle = (LayoutStyle) composer.consume(
        CompositionLocals.LAYOUT_STYLE
      );

      ShapeSpec shape = (ShapeSpec) composer.consume(
        CompositionLocals.SHAPE
      );
      NodeConstructor factory = UiNode.Companion.FACTORY;
      ComposableBlock content = NodeUpdater.contentOf(modifier);
      if (!(composer.getApplier() instanceof Applier)) {
        Strings.invalidApplier();
        throw null;
      }
      composer.startNode();
      if (composer.isInserting()) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      composer.disableReuse();

      NodeUpdater.update(composer, state, UiNode.Companion.SET_POLICY);
      NodeUpdater.update(composer, localDensity, UiNode.Companion.SET_DENSITY);
      NodeUpdater.update(composer, layoutStyle, UiNode.Companion.SET_LAYOUT_STYLE);

      GestureTypeHelper.runContent(
        0,
        content,
        StringUtils.wrap(composer, shape, UiNode.Companion.SET_SHAPE, composer),
        composer,
        2058660585,
        -2137368960
      );

      composer.startGroup(-589942012);
      // Shifts the key down 12 bits and keeps bits 1 to 3; for example, key 0x5000 gives 5, and 5
      // & 0xe is 4.
      Integer keyInt = (key >> 12) & 0xe;
      block.invoke(composer, keyInt);
      composer.endGroup();
      composer.endGroup();

      composer.endGroup();

      composer.endNode();

      composer.endGroup();

      composer.endGroup();
    }

    return Unit.INSTANCE;
  }
}
