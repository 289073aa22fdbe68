package com.android.launcher3;

import android.appwidget.AppWidgetHostView;

/**
 * Runnable that binds a widget and then updates the state.
 *
 * @param controller Controller that is managing this.
 * @param appWidgetId ID of the widget.
 * @param providerInfo Info about the widget.
 * @param hostView The hosted widget.
 */
public final class WidgetUpdateRunnable implements Runnable {

    public final ApplicationContext controller;
    public final int appWidgetId;
    public final WidgetProviderInfo providerInfo;
    public final AppWidgetHostView hostView;

    public WidgetUpdateRunnable(
            ApplicationContext controller,
            int appWidgetId,
            WidgetProviderInfo providerInfo,
            AppWidgetHostView hostView) {

        this.controller = controller;
        this.appWidgetId = appWidgetId;
        this.providerInfo = providerInfo;
        this.hostView = hostView;
    }

    @Override
    public void run() {
        // The widget is bound before the state changes, so the hidden state only takes effect once
        // the host view has its provider.
        controller.bindWidget(appWidgetId, providerInfo, hostView, null);
        // Runs right after the bind, even if the bind did not complete.
        controller.stateManager.setState(InteractionType.HIDDEN);
    }

}
