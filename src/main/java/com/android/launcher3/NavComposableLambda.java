/*
 * Four-argument navigation destination body. It receives the animated scope, the back stack entry,
 * the composer and the change flags, checks that the scope and entry are non-null, and composes
 * foldersScreen with the stored NavController.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NavComposableLambda extends Lambda implements Function4 {
   public final NavController content;

   public NavComposableLambda(NavController content) {
      super(4);
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object entry, Object composerArg, Object changedFlags) {
      AnimatedContentScope composableScope = (AnimatedContentScope)scope;
      NavBackStackEntry backStackEntry = (NavBackStackEntry)entry;
      Composer composer = (Composer)composerArg;
      ((Number)changedFlags).intValue();
      Intrinsics.checkNotNullParameter(composableScope, "$this$composable");
      Intrinsics.checkNotNullParameter(backStackEntry, "it");
      // The NavController held in content is passed to foldersScreen every time this destination
      // composes. Nothing from the back stack entry is used.
      DrawerTabsScreensKt.foldersScreen(this.content, composer, 8);
      return Unit.INSTANCE;
   }
}
