/*
 * Handles clicks on remote views shown by the launcher. onInteraction walks up from the clicked
 * view to the enclosing LauncherAppWidgetHostView and, if there is none, starts the pending intent
 * at once. Otherwise it works out a target package, wraps it in a ComponentName and passes a
 * LaunchCallback built from these values to launcher.runIfUnlocked. The static launch method
 * builds activity options from the host view, adds the recents-exclusion flag for locked apps when
 * the setting is on, logs the launch and starts the pending intent.
 */
package projekt.launcher;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.view.ViewParent;
import android.widget.RemoteViews;

import com.android.launcher3.AppLockHelper;
import com.android.launcher3.LaunchAnimationUtils;
import com.android.launcher3.LaunchCallback;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppWidgetHostView;
import com.android.launcher3.SplashStyleHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;

public final class LauncherInteractionHandler implements RemoteViews.InteractionHandler {
   public final Launcher launcher;

   public LauncherInteractionHandler(Launcher launcher) {
      Intrinsics.checkNotNullParameter(launcher, "launcher");
      this.launcher = launcher;
   }

   public static void onInteraction$launchWithOptions(LauncherInteractionHandler handler, LauncherAppWidgetHostView hostView, PendingIntent pendingIntent, Pair launchOptions, ComponentName targetComponent) {
      Intrinsics.checkNotNullParameter(handler, "this$0");
      Intrinsics.checkNotNullParameter(hostView, "$hostView");
      Intrinsics.checkNotNullParameter(pendingIntent, "$pendingIntent");
      Intrinsics.checkNotNullParameter(targetComponent, "$targetComponent");
      Intrinsics.checkNotNullExpressionValue(launchOptions, "launchOptions");
      LaunchAnimationUtils animationUtils = handler.launcher.getLaunchAnimationUtils();
      Launcher launcher = handler.launcher;
      // Calling getClass only throws a NullPointerException early if no animation utils are
      // returned, since makeLaunchOptions is then called statically.
      animationUtils.getClass();
      ActivityOptions options = LaunchAnimationUtils.makeLaunchOptions(launcher, hostView);
      // This sets rather than ORs, so any earlier launch flags are replaced; the exclude flag
      // below is ORed on top.
      options.setPendingIntentLaunchFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      HashSet sharedSet = App.sharedSet;
      // 8388608 is FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
      if(App.getSettings().getExcludeFromRecents() && AppLockHelper.isLocked(handler.launcher, targetComponent)) {
         options.setPendingIntentLaunchFlags(options.getPendingIntentLaunchFlags() | 8388608);
      }

      SplashStyleHelper.applySplashStyle(options);
      // Copies the fill-in intent so that setting its package for logging leaves the intent passed
      // to startPendingIntent untouched.
      Intent intent = new Intent((Intent)launchOptions.first);
      intent.setPackage(targetComponent.getPackageName());
      handler.launcher.getUserEventDispatcher().logAppLaunch(hostView, intent);
      RemoteViews.startPendingIntent(hostView, pendingIntent, Pair.create((Intent) launchOptions.first, options));
   }

   @Override
   public final boolean onInteraction(View view, PendingIntent pendingIntent, RemoteViews.RemoteResponse response) {
      try {
         // Find the widget host view that contains the clicked view
         LauncherAppWidgetHostView hostView = null;
         View current = view;
         // Stops at the first host view ancestor; the walk ends when a parent is not a View, as at
         // the view root.
         while(current != null) {
            if(current instanceof LauncherAppWidgetHostView) {
               hostView = (LauncherAppWidgetHostView)current;
               break;
            }

            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View)parent : null;
         }

         if(hostView == null) {
            // A click outside any widget host view launches with options built for the clicked
            // view itself, with no lock check.
            return RemoteViews.startPendingIntent(view, pendingIntent, response.getLaunchOptions(view));
         }

         Pair launchOptions = response.getLaunchOptions(hostView);
         Intent intent = (Intent)launchOptions.first;
         String packageName = null;
         // For most creators the creator package is the target. For the one listed creator, the
         // package comes from extra_package_name, else from the intent parsed out of
         // extra_action_uri.
         if(!Intrinsics.areEqual(pendingIntent.getCreatorPackage(), "com.samsung.android.smartsuggestions")) {
            packageName = pendingIntent.getCreatorPackage();
         } else {
            String extraPackage = intent.getExtras().getString("extra_package_name");
            if(extraPackage != null) {
               packageName = extraPackage;
            } else {
               String actionUri = intent.getExtras().getString("extra_action_uri");
               if(actionUri != null) {
                  packageName = Intent.parseUri(actionUri, 0).getPackage();
               }
            }
         }

         // An empty class name means the component identifies only the package.
         ComponentName targetComponent = new ComponentName(packageName, "");
         this.launcher.runIfUnlocked(targetComponent, new LaunchCallback(this, hostView, pendingIntent, launchOptions, targetComponent));
         return true;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      // The cast to T is unchecked and erased, so the throwable, such as a URISyntaxException from
      // parseUri, is thrown as is.
      throw (T)throwable;
   }
}
