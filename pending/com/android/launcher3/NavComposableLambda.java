package com.android.launcher3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Navigation destination that ignores the back stack entry and always renders the folders screen
 * for the shared host.
 */
public final class NavComposableLambda extends Lambda implements Function4 {
   public final NavigationHost content;

   public NavComposableLambda(NavigationHost content) {
      super(4);
      this.content = content;
   }

   @Override
   public final Object invoke(Object scope, Object entry, Object composerArg, Object changedFlags) {
      ComposableScope composableScope = (ComposableScope)scope;
      BackStackEntry backStackEntry = (BackStackEntry)entry;
      Composer composer = (Composer)composerArg;
      // Validates the receiver and entry as non-null before composing.
      ComposableArgsHelper.checkArgs((Number)changedFlags, composableScope, "$this$composable", backStackEntry, "it");
      ComposableSingletons.ComposableSingletonsLambda traceMarker = ComposableSingletons.INSTANCE;
      // 8 is the changed-flags mask forwarded to the screen.
      DrawerTabsScreensKt.foldersScreen(this.content, composer, 8);
      return Unit.INSTANCE;
   }
}
