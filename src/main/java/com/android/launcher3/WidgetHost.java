package com.android.launcher3;

import android.app.Activity;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import projekt.launcher.LauncherInteractionHandler;

/**
 * The home screen's widget host: it binds widget ids to providers (asking the user when the
 * system wants it), shows the widgets, sends their clicks through the launcher, and deletes the
 * ids of removed widgets.
 */
public class WidgetHost extends AppWidgetHost {

    /**
     * The system keeps widget ids per host id, so changing this value loses the ids already bound.
     */
    public static final int APPWIDGET_HOST_ID = 1024;
    /** The request codes of the bind and configure activities. */
    public static final int REQUEST_BIND_APPWIDGET = 11;
    /**
     * onActivityResult tells the two activities apart by these codes.
     */
    public static final int REQUEST_CONFIGURE_APPWIDGET = 5;

    private final Launcher launcher;
    private final LauncherInteractionHandler interactionHandler;

    public WidgetHost(Launcher launcher) {
        super(launcher, APPWIDGET_HOST_ID);
        this.launcher = launcher;
        interactionHandler = new LauncherInteractionHandler(launcher);
        // The views made in onCreateView get this same handler, so every widget click goes through
        // the launcher.
        setInteractionHandler(interactionHandler);
    }

    /** The widget's view; like the platform's own views, it sends clicks to the host's handler. */
    @Override
    protected AppWidgetHostView onCreateView(Context context, int appWidgetId,
            AppWidgetProviderInfo appWidget) {
        LauncherAppWidgetHostView view = new LauncherAppWidgetHostView(context);
        view.setInteractionHandler(interactionHandler);
        return view;
    }

    /** The view of the placed widget. */
    public View createView(LauncherAppWidgetInfo info) {
        AppWidgetProviderInfo provider =
                AppWidgetManager.getInstance(launcher).getAppWidgetInfo(info.appWidgetId);
        // The cast holds because onCreateView always makes a LauncherAppWidgetHostView. A provider
        // that is no longer installed gives null info here.
        LauncherAppWidgetHostView view = (LauncherAppWidgetHostView) createView(launcher,
                info.appWidgetId, provider == null ? null
                        : LauncherAppWidgetProviderInfo.fromProviderInfo(launcher, provider));
        view.setTag(info);
        view.launcherAppWidgetInfo = info;
        view.setOnClickListener(ShortcutLaunchHelper.INSTANCE);
        view.setOnLongClickListener(CellDropHelper.CELL_DROP_TARGET);
        return view;
    }

    /**
     * Binds a new widget id to the provider and places the widget in the cell; when the system
     * asks the user first, the widget is placed once the bind activity returns.
     */
    public void addWidget(PendingAddWidgetInfo info, long container, long screenId, int[] cell) {
        // A fresh id is allocated on every call. If the bind or configure step is cancelled,
        // onActivityResult frees it.
        int appWidgetId = allocateAppWidgetId();
        PendingAddItemInfo pending = new PendingAddItemInfo(appWidgetId, 2, info);
        pending.container = container;
        pending.screenId = screenId;
        pending.cellX = cell[0];
        pending.cellY = cell[1];
        pending.spanX = info.spanX;
        pending.spanY = info.spanY;
        // When binding is allowed at once, the widget goes straight on. Otherwise the system asks
        // the user, and the result comes back through onActivityResult.
        if (com.android.launcher3.compat.AppWidgetManagerCompat.getInstance(launcher)
                .bindAppWidgetIdIfAllowed(appWidgetId, info.providerInfo, null)) {
            onWidgetBound(pending);
        } else {
            // Only one widget can wait at a time; a second addWidget before the result replaces
            // this one.
            launcher.pendingAddInfo = pending;
            AppWidgetBinder.addWidget(launcher, appWidgetId, info.providerInfo,
                    REQUEST_BIND_APPWIDGET);
        }
    }

    /** The bound widget is configured first if its provider asks for it, else placed. */
    private void onWidgetBound(PendingAddItemInfo pending) {
        // The configure activity reports back with REQUEST_CONFIGURE_APPWIDGET, and the widget is
        // placed only then.
        if (pending.info.needsConfigure()) {
            pending.info.startConfigure(launcher, pending.widgetId, pending,
                    REQUEST_CONFIGURE_APPWIDGET);
        } else {
            placeWidget(pending);
        }
    }

    private void placeWidget(PendingAddItemInfo pending) {
        LauncherAppWidgetInfo widget = new LauncherAppWidgetInfo(pending.widgetId,
                pending.info.providerInfo.provider);
        widget.spanX = pending.spanX;
        widget.spanY = pending.spanY;
        widget.user = pending.info.user;
        // The widget is stored before its view is made, so the view is added for an item the
        // database already holds.
        launcher.modelWriter.addItemToDatabase(widget, pending.container, pending.screenId,
                pending.cellX, pending.cellY);
        launcher.workspace.addInScreen(createView(widget), widget);
    }

    /** Goes on with the widget that waited for the bind or configure activity. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PendingAddItemInfo pending = launcher.pendingAddInfo;
        // Results of other requests, or results with nothing waiting, are ignored and leave the
        // pending widget as it is.
        if (pending == null || (requestCode != REQUEST_BIND_APPWIDGET
                && requestCode != REQUEST_CONFIGURE_APPWIDGET)) {
            return;
        }
        // This is cleared before acting, so a repeated result can't place the same widget twice.
        launcher.pendingAddInfo = null;
        if (resultCode != Activity.RESULT_OK) {
            // A cancelled bind or configure frees the allocated id.
            deleteAppWidgetId(pending.widgetId);
        } else if (requestCode == REQUEST_BIND_APPWIDGET) {
            onWidgetBound(pending);
        } else {
            placeWidget(pending);
        }
    }

    /** Takes the widget off the home screen and frees its id. */
    public void removeWidget(View view, LauncherAppWidgetInfo info) {
        ((android.view.ViewGroup) view.getParent()).removeView(view);
        launcher.modelWriter.deleteItemFromDatabase(info);
        // The view must still have a parent here. Order: off the screen, out of the database, then
        // the id is freed by the task.
        new DeleteWidgetTask(this, info).execute();
    }
}
