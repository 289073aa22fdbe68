/*
 * Content lambda for an AnimatedVisibility block: when composed inside the visibility scope, it
 * draws a floating action button wired to the activity result launcher it captured.
 */
package com.android.launcher3;

import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AnimatedVisibilityLambda extends Lambda implements Function3 {
   /**
    * Launcher that takes a String input and delivers a Uri result; UriModel receives it to act on
    * the button's tap.
    */
   public final ManagedActivityResultLauncher<String, Uri> uriMap;

   public AnimatedVisibilityLambda(ManagedActivityResultLauncher<String, Uri> uriMap) {
      super(3);
      this.uriMap = uriMap;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      AnimatedVisibilityScope scope = (AnimatedVisibilityScope)scopeArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The receiver scope must be non-null, or Intrinsics throws before anything is drawn.
      Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
      Modifier modifier = Modifier.Companion;
      // The floating action button with its default shape and colours; a tap opens the system's
      // document picker for the backup file (UriModel), its icon is the check mark (RetryLambda).
      BackupComposables.FloatingActionButton(
         new UriModel(this.uriMap),
         modifier,
         (Function2) ComposableLambdaKt.rememberComposableLambda(1883496370, true, RetryLambda.INSTANCE, composer, 54),
         composer,
         0
      );
      return Unit.INSTANCE;
   }
}
