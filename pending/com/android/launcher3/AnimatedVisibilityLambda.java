package com.android.launcher3;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AnimatedVisibilityLambda extends Lambda implements Function3 {
   public final UriMapping<String, Uri> uriMap;

   public AnimatedVisibilityLambda(UriMapping<String, Uri> uriMap) {
      super(3);
      this.uriMap = uriMap;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      VisibilityScope scope = (VisibilityScope)scopeArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The receiver name mirrors the scope the composable is called on, so a null scope fails
      // with that name.
      KotlinIntrinsics.checkParameterNotNull(scope, "$this$AnimatedVisibility");
      ComposeDebug.Marker marker = ComposeDebug.MARKER;
      Modifier modifier = AnimationSpecs.defaultModifier();
      // Trailing arguments are the compose change and default masks passed through as given; nulls
      // and zero sizes take the renderer's defaults.
      ImageContent.render(
         new UriModel(this.uriMap),
         modifier,
         null,
         0L,
         0L,
         null,
         null,
         ComposableLambdas2.primary,
         composer,
         12582912,
         124
      );
      return Unit.INSTANCE;
   }
}
