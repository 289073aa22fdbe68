/*
 * Runs a named launcher action from a START_ACTION intent and then finishes. Actions in a fixed
 * set go to the home activity of the launcher package, with a StateHandler carrying the extras.
 * Its handleState, when called with a launcher, runs startAction on those extras. Any other action
 * goes straight to startAction with this activity as context. startAction adds the optional
 * package extra to the action and runs it as a gesture action at the grid centre, showing a toast
 * if that fails. createIntent builds the intent this activity expects.
 */
package projekt.launcher.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.android.launcher3.LauncherAppState;
import com.android.launcher3.GestureUtilsKt;
import com.android.launcher3.GridProfile;
import com.android.launcher3.InternalStateHandler;
import com.android.launcher3.Launcher;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.R;

public final class ActionHandlerActivity extends ComponentActivity {
   public static final int NO_FLAGS = 0;

   static {
      new ActionHandlerActivity.ActionLauncher();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Another intent action, or a missing action extra, leaves only the finish call below.
      if(Intrinsics.areEqual(this.getIntent().getAction(), "projekt.launcher.action.START_ACTION")) {
         String action = this.getIntent().getStringExtra("action");
         if(action != null) {
            // These actions are handled by the launcher's home activity
            boolean isLauncherAction;
            switch(action) {
            case "show_overview":
            case "default_page":
            case "hide_content":
            case "show_iconpack":
            case "app_search":
            case "all_apps":
               isLauncherAction = true;
               break;
            default:
               isLauncherAction = false;
               break;
            }

            if(isLauncherAction) {
               Bundle extras = this.getIntent().getExtras();
               // This check cannot fail, because a non-null action extra implies the intent has
               // extras.
               Intrinsics.checkNotNull(extras);
               ActionHandlerActivity.StateHandler stateHandler = new ActionHandlerActivity.StateHandler(extras);
               // 268435456 is FLAG_ACTIVITY_NEW_TASK; setFlags makes it the only flag on the
               // intent.
               Intent intent = (new Intent("android.intent.action.MAIN")).addCategory("android.intent.category.HOME").setPackage("projekt.launcher").setFlags(268435456);
               Bundle stateBundle = new Bundle();
               stateBundle.putBinder("launcher.state_handler", stateHandler);
               intent.putExtras(stateBundle);
               this.startActivity(intent);
            } else {
               Bundle extras = this.getIntent().getExtras();
               Intrinsics.checkNotNull(extras);
               ActionHandlerActivity.ActionLauncher.startAction(this, extras);
            }
         }
      }

      // finish runs on every path, so the activity never stays open.
      this.finish();
   }

   public static final class ActionLauncher {
      public static final void startAction(Context context, Bundle extras) {
         int flags = ActionHandlerActivity.NO_FLAGS;
         String action = extras.getString("action");
         Intrinsics.checkNotNull(action);
         // A custom app's shortcut carries its package apart, after the bare "custom_app;" action.
         String launchPackage = extras.getString("package");
         if(launchPackage != null) {
            // An action of custom_app; with package com.example becomes custom_app;com.example;
            // without a package extra the action is used alone.
            action = action + launchPackage;
         }
         GridProfile gridProfile = LauncherAppState.getInstance(context).getGridProfile(context);
         // The point is the grid centre; a 5 by 6 grid gives (2.5, 3.0), because dividing by 2.0F
         // keeps the half cell.
         if(!GestureUtilsKt.runGestureAction(context, action, false, new PointF(gridProfile.columns / 2.0F, gridProfile.rows / 2.0F), true)) {
            Toast.makeText(context, R.string.activity_not_found, Toast.LENGTH_SHORT).show();
         }

      }

      public static Intent createIntent(String action, String launchPackage) {
         // A null package still adds the key, but getString then returns null, so startAction adds
         // no suffix.
         Intent intent = new Intent("projekt.launcher.action.START_ACTION").setPackage("projekt.launcher").putExtra("action", action).putExtra("package", launchPackage);
         return intent;
      }
   }

   public static final class StateHandler extends InternalStateHandler {
      public final Bundle extras;

      public StateHandler(Bundle extras) {
         this.extras = extras;
      }

      @Override
      public final boolean handleState(Launcher launcher, boolean wasVisible) {
         Intrinsics.checkNotNullParameter(launcher, "launcher");
         int flags = ActionHandlerActivity.NO_FLAGS;
         ActionHandlerActivity.ActionLauncher.startAction(launcher, this.extras);
         // Always reports true, whether or not startAction found an activity.
         return true;
      }
   }
}
