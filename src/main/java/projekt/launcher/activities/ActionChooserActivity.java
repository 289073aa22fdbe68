/*
 * Serves shortcut-creation requests. onCreate finishes at once unless the intent action is
 * CREATE_SHORTCUT, and otherwise shows a Compose ShortcutPicker on a transparent window.
 * setShortcutResult puts the chosen intent, label and icon resource into the platform's shortcut
 * extras, returns them as the result and finishes the activity.
 */
package projekt.launcher.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.android.launcher3.ShortcutPickerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ActionChooserActivity extends ComponentActivity {
   public static final int NO_FLAGS = 0;

   public static final void setShortcutResult(ActionChooserActivity activity, Intent intent, String label, Intent.ShortcutIconResource iconResource) {
      // getClass here only makes a null activity fail with a NullPointerException before any work
      // is done.
      activity.getClass();
      Intent result = new Intent();
      result.putExtra("android.intent.extra.shortcut.INTENT", intent);
      result.putExtra("android.intent.extra.shortcut.NAME", label);
      result.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconResource);
      Unit unit = Unit.INSTANCE;
      // -1 is RESULT_OK.
      activity.setResult(-1, result);
      activity.finish();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Color 0 is fully transparent, so only the composed picker is visible.
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      if(!Intrinsics.areEqual(this.getIntent().getAction(), "android.intent.action.CREATE_SHORTCUT")) {
         this.finish();
      } else {
         ComposeView composeView = new ComposeView(this);
         final class ContentLambda extends Lambda implements Function2 {
            public ContentLambda() {
               super(2);
            }

            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
               Composer composer = (Composer)composerArg;
               // When the change bits masked with 11 equal 2 and the composer allows skipping, the
               // earlier content is kept instead of composing the picker again.
               if((((Number)changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                  composer.skipToGroupEnd();
               } else {
                  ShortcutPickerKt.ShortcutPicker(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1001131030, true, new ActionChooserContent(ActionChooserActivity.this), composer, 54), composer, 48, 1);
               }

               return Unit.INSTANCE;
            }
         }
         composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-322074293, true, new ContentLambda()));
         this.setContentView(composeView);
      }
   }
}
