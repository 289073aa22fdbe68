/*
 * One click listener serves two actions, picked by classId. Value 0 runs an optional callback and
 * then dismisses a snackbar. Any other value opens a view intent for a fixed URI from a smartspace
 * view. The callback and target fields are reinterpreted in each case.
 */
package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import projekt.launcher.views.smartspace.SmartspaceView;

public final class ActionClickListener implements View.OnClickListener {
    public final int classId;
    public final Runnable callback;
    public final Object target;

    public ActionClickListener(Runnable runnable, Object obj, int i) {
        this.classId = i;
        this.callback = runnable;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SnackbarHost snackbarHost = (SnackbarHost) this.target;
                Intrinsics.checkNotNullParameter(snackbarHost, "$snackbar");
                Runnable runnable = this.callback;
                if (runnable != null) {
                    runnable.run();
                }
                snackbarHost.pendingTarget = null;
                snackbarHost.dismiss(true);
                return;
            // Every classId other than 0 lands here, so callback must actually be a SmartspaceView
            // and target must be a Context.
            default:
                SmartspaceView smartspaceView = (SmartspaceView) this.callback;
                Context context = (Context) this.target;
                int i = SmartspaceView.FLAG_NONE;
                Intrinsics.checkNotNullParameter(smartspaceView, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                // Clicks are ignored while the view is paused.
                if (smartspaceView.getPaused()) {
                    return;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("dynact://velour/weather/WeatherActivity"));
                    // NEW_TASK is needed when the Context is not an activity, and CLEAR_TASK only
                    // takes effect together with it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
        }
    }
}
