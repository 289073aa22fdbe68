/*
 * A composable item body that takes a scope, an item index, the Composer and change flags. It
 * folds whether the scope and index changed into the flags, skips the group when allowed, and
 * otherwise calls the function in the scope's composer field with the shared key, the index and
 * narrowed flags.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableLambda extends Lambda implements Function4 {
 public static final ComposableLambda INSTANCE = new ComposableLambda();

 public ComposableLambda() {
  super(4);
 }

 @Override
 public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
  ScopeHolder scope = (ScopeHolder) scopeArg;
  int index = ((Number) indexArg).intValue();
  Composer composer = (Composer) composerArg;
  int changed = ((Number) changedArg).intValue();
  Intrinsics.checkNotNullParameter(scope, "interval");
  // Fold whether the scope and the index changed into the dirty flags.
  int dirty;
  if ((changed & 0xe) == 0) {
   dirty = (composer.changed(scope) ? 4 : 2) | changed;
  } else {
   dirty = changed;
  }
  if ((changed & 0x70) == 0) {
   dirty |= composer.changedInt(index) ? 32 : 16;
  }
  // With changed = 0 and nothing changed, dirty is 2 | 16 = 18, and 18 & 0x2db is 18, not 146.
  // Skipping also needs the 128 bit, and only the caller's flags can supply it.
  if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
   composer.skipToGroupEnd();
  } else {
   ComposableSingletonsCompanion companion = ComposableSingletonsLambda.Companion;
   ComposableKey key = ComposableKey.INSTANCE;
   Integer boxedIndex = index;
   // & binds before |, so this is (dirty & 0x70) | 6. For example, dirty 18 gives 16 | 6 = 22,
   // which keeps only the index's bits.
   Integer flags = dirty & 0x70 | 6;
   scope.composer.invoke(key, boxedIndex, composer, flags);
  }
  return Unit.INSTANCE;
 }
}
